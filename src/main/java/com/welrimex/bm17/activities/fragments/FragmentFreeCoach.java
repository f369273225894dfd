/*
 * Shows the coaches loaded by getCoachList in a list and lets the user make contract offers
 * through a dialog with two seek bars. createPage builds the adapter and click handler. A click
 * checks the matchday and the coach's offer block, then calls showOffer to open the dialog. The
 * fields yearsContract, salaryOffer, salaryOffers and loyalty are shared by showOffer, its seek
 * bar listeners, its offer button and signCoach, so they hold whatever the last opened dialog set.
 * An accepted offer goes through signCoach, which releases any current coach, saves the new one
 * with BlankDao and redraws the page from a freshly loaded list.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerInterfaceFilterAndOrder;
import com.welrimex.bm17.model.comparators.CoachComparator;
import com.welrimex.bm17.model.core.ManagerFreeCoach;
import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("InflateParams")
public class FragmentFreeCoach extends BlankFragmentBase implements PlayerInterfaceFilterAndOrder {

	/**
	 * Contract length in years, set from the years seek bar as progress + 1, so 1 to 3 while a
	 * dialog is open; showOffer resets it to 1.
	 */
	private int yearsContract = 0;
	/**
	 * Index into salaryOffers, set from the salary seek bar as 0 to 8; showOffer resets it to 0 so
	 * a new dialog starts at the lowest step.
	 */
	private int salaryOffer = 0;
	/**
	 * Nine entries, one per salary seek bar step (max 8). The array is set when a dialog opens.
	 */
	private int[] salaryOffers = { 0, 0, 0, 0, 0, 0, 0, 0, 0 };
	/**
	 * Passed to ManagerMarket.getPercent together with the years and salary step; showOffer sets
	 * it from the coach's potential and the team type, or to null when no rule matches.
	 */
	private Integer loyalty = null;
	/**
	 * Lazily filled by getCoachList; signCoach sets it back to null so the next read reloads and
	 * re-sorts it.
	 */
	private List<Coach> coachList = null;

	public FragmentFreeCoach() {
		title = "";
	}

	/**
	 * Builds one row per coach. A row is drawn in the third colour when the lowest offer is over
	 * 1,500,000 and would push the team past its cap. For example, a cap of 10,000,000 with
	 * 9,000,000 already committed and a lowest offer of 2,000,000 gives 11,000,000, so the row is
	 * marked; an offer of 1,200,000 stays in the first colour whatever the cap.
	 */
	private BlankElementContainerListAdapter getCoachElementContainerList() {
		BlankElementContainerListAdapter blankElementContainerListAdapter;
		Team userTeam = getBlankActivity().getGame().getUserTeam();
		List<BlankElementContainer> blankElementContainerList = new ArrayList<BlankElementContainer>();
		Integer color;
		for (Coach coach : getCoachList()) {
			// This local array shadows the field, so building the list leaves the open dialog's
			// offers untouched.
			int[] salaryOffers = ManagerMarket.getSalaryOffers(coach);
			// When the user team has no coach, the last coach in the sorted list always keeps the
			// normal colour; showOffer also lets this coach be signed with no cap check or chance
			// roll.
			if (userTeam.getCoach() == null && getCoachList().get(getCoachList().size() - 1).equals(coach)) {
				color = R.color.app_content_text_first;
			} else {
				if ((salaryOffers[0] > 1500000) && ((salaryOffers[0] + userTeam.getCurrentSalary()) > userTeam.salaryCap)) {
					color = R.color.app_content_text_third;
				} else {
					color = R.color.app_content_text_first;
				}
			}

			BlankElementContainer blankElementContainer = new BlankElementContainer(coach); {
				blankElementContainer.addFirstElement(new BlankElement(1, "", BlankCommons.getImagePotential(coach.getPotential())));
				blankElementContainer.add(new BlankElement(4, getString(R.string.element_name), coach.name, color));
				blankElementContainer.add(new BlankElement(2, getString(R.string.element_age), coach.age, color));
				blankElementContainer.add(new BlankElement(2, getString(R.string.element_coach_shot_interior),
						FragmentSelectTeam.getSimbol(coach.baseShotIntPercent, 40, false), color));
				blankElementContainer.add(new BlankElement(2, getString(R.string.element_coach_shot_triple),
						FragmentSelectTeam.getSimbol(coach.baseShotTriplePercent, 40, true), color));
			}
			blankElementContainerList.add(blankElementContainer);
		}
		blankElementContainerListAdapter = new BlankElementContainerListAdapter(getBlankActivity(), blankElementContainerList);
		return blankElementContainerListAdapter;
	}

	// Metemos en un dialog la oferta
	private void showOffer(final Coach coach) {
		final Team userTeam = getBlankActivity().getGame().getUserTeam();
		// The seek bars below start at progress 0, so the shared state is reset to match: 1 year
		// at step 0.
		this.yearsContract = 1;
		this.salaryOffer = 0;
		this.salaryOffers = ManagerMarket.getSalaryOffers(coach);

		// Rules are tried in order and the first match wins. Potential 9 on a team whose type is
		// not 1 gives -1; potential 7 on type 3 gives 0; on type 2 it gives 1. Potential below 3
		// gives 5. Anything else, such as potential 8 on type 1, gives null.
		if (coach.getPotential() >= 9 && userTeam.type != 1) {
			this.loyalty = -1;			
		} else if (coach.getPotential() >= 7 && userTeam.type == 3) {
			this.loyalty = 0;
		} else if (coach.getPotential() >= 7 && userTeam.type == 2) {
			this.loyalty = 1;
		} else if (coach.getPotential() < 3) {
			this.loyalty = 5;			
		} else {
			this.loyalty = null;			
		}

		final AlertDialog.Builder builder = new AlertDialog.Builder(getBlankActivity());
		LayoutInflater layoutInflater = getBlankActivity().getLayoutInflater();
		final View view = layoutInflater.inflate(R.layout.dialog_offer, null);
		builder.setView(view).setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});
		// If even the lowest step breaks the cap rule and the coach is not the no-coach fallback,
		// only an info dialog appears and the offer dialog is never built.
		if ((this.salaryOffers[0] > 1500000) &&
				((this.salaryOffers[0] + userTeam.getCurrentSalary()) > userTeam.salaryCap) &&
					!(userTeam.getCoach() == null && getCoachList().get(getCoachList().size() - 1).equals(coach))) {
			BlankAlert.showInfoDialog(getBlankActivity(), String.format(getBlankActivity().getString(R.string.alert_no_salary_sign), coach.name));
		} else {
			builder.setPositiveButton(getString(R.string.button_offer), new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int id) {
					if (userTeam.getCoach() == null && getCoachList().get(getCoachList().size() - 1).equals(coach)) {
						signCoach(userTeam, coach);
					} else {
						// Checked again at the chosen step, because moving the salary bar can push
						// an affordable coach past the cap. For example, step 0 may fit while step
						// 8 exceeds it and is refused here.
						if ((salaryOffers[salaryOffer] > 1500000) && ((salaryOffers[salaryOffer] +
									userTeam.getCurrentSalary()) > userTeam.salaryCap)) {
							BlankAlert.showWarningDialog(getActivity(), R.string.alert_no_salary_offer);
						} else {
							// On matchday 231 the offer goes to ManagerFreeCoach.manageRound, and
							// its boolean picks the success or refusal message; the percent label
							// is hidden for this matchday.
							if (getBlankActivity().getGame().currentMatchday == 231) {
								if (ManagerFreeCoach.manageRound(getBlankActivity().getGame(),
										new Offer(salaryOffers[salaryOffer], salaryOffer, yearsContract, coach))) {
									BlankAlert.showNoticeDialog(getBlankActivity(),
											String.format(getString(R.string.alert_renewals_offer_ok, coach.name)));
								} else {
									BlankAlert.showWarningDialog(getBlankActivity(),
											String.format(getString(R.string.alert_renewals_offer_ko, coach.name)));
								}
								getBlankActivity().getGame().resetLists();
								createPage();
							} else {
								// The offer succeeds when a random value from 0 to 100 is below
								// getPercent. With a percent of 60, a roll of 45 signs the coach
								// and a roll of 75 refuses.
								if (BlankUtils.getRandomValue(0, 100) < ManagerMarket.getPercent(yearsContract, salaryOffer, loyalty)) {
									signCoach(userTeam, coach);
								} else {
									// On refusal, salary is reused as the matchday until which no
									// new offer is allowed. At matchday 100 with a random 4 it
									// becomes 104, and createPage refuses clicks while salary >
									// currentMatchday.
									coach.salary = getBlankActivity().getGame().currentMatchday + BlankUtils.getRandomValue(1, 7);
									BlankDao.saveOrUpdate(coach);
									BlankAlert.showWarningDialog(getBlankActivity(),
											String.format(getString(R.string.alert_renewals_offer_ko, coach.name)));
								}
							}
							dialog.cancel();
							createPage();
						}
					}
				}
			});

			((TextView) view.findViewById(R.id.dialogOfferTextViewTitle)).setText(coach.name);
			((TextView) view.findViewById(R.id.dialogOfferTextViewTeam)).setText(userTeam.name);
			((TextView) view.findViewById(R.id.dialogOfferTextViewSalaryTeam)).setText(
					BlankUtils.formatToDollarM(userTeam.getCurrentSalary()) + " / " + BlankUtils.formatToDollarM(userTeam.salaryCap));

			final TextView textViewPercent = (TextView) view.findViewById(R.id.dialogOfferTextViewPercent);
			// The starting percent uses 1 year and step 0, the same values the seek bars start at.
			textViewPercent.setText(getString(R.string.offer_percent) + " " + BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, loyalty)) + "%");
			if (getBlankActivity().getGame().currentMatchday == 231) {
				textViewPercent.setVisibility(View.INVISIBLE);
			}
			final TextView textViewYearsContract = (TextView) view.findViewById(R.id.dialogOfferTextViewYearsContractValue);
			textViewYearsContract.setText(BlankObj.toString(yearsContract) + " " + getString(R.string.element_years));

			TextView textViewInfo = (TextView) view.findViewById(R.id.dialogOfferTextViewInfo);
			// The info string is put in front of the text the layout already holds, not in place
			// of it.
			textViewInfo.setText(getString(R.string.info_click_offer_coach) + "\n\n" + textViewInfo.getText());
			textViewInfo.setTextColor(getResources().getColor(R.color.app_content_text_first));

			SeekBar seekBarYears = (SeekBar) view.findViewById(R.id.dialogOfferSeekBarYearsContractValue);
			// Three positions; progress 2 becomes a 3-year contract in the listener.
			seekBarYears.setMax(2);
			seekBarYears.setProgress(0);
			seekBarYears.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) { /* No affected */ }
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) { /* No affected */ }
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					yearsContract = progress + 1;
					textViewYearsContract.setText(BlankObj.toString(yearsContract) + " " + getString(R.string.element_years));
					textViewPercent.setText(getString(R.string.offer_percent) + " " + BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, loyalty)) + "%");
				}
			});

			final TextView textViewSalary = (TextView) view.findViewById(R.id.dialogOfferTextViewSalaryValue);
			textViewSalary.setText(BlankUtils.formatToDollarM(salaryOffers[salaryOffer]));
			SeekBar seekBarSalary = (SeekBar) view.findViewById(R.id.dialogOfferSeekBarSalaryValue);
			// Nine positions, used directly as the index into salaryOffers.
			seekBarSalary.setMax(8);
			seekBarSalary.setProgress(0);
			seekBarSalary.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) { /* No affected */ }
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) { /* No affected */ }
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					salaryOffer = progress;
					textViewSalary.setText(BlankUtils.formatToDollarM(salaryOffers[salaryOffer]));
					textViewPercent.setText(getString(R.string.offer_percent) + " " + BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, loyalty)) + "%");
				}
			});

			// The dialog is kept on the activity's blankAlertDialog field before it is shown.
			getBlankActivity().blankAlertDialog = builder.create();
			getBlankActivity().blankAlertDialog.show();
		}
	}

	// Firmamos al entrenador
	private void signCoach(Team userTeam, Coach coach) {
		// A current coach is dropped: his salary is added to salaryPenalty and the team is saved
		// before he is released.
		if (userTeam.getCoach() != null) {
			userTeam.salaryPenalty += userTeam.getCoach().salary;
			BlankDao.saveOrUpdate(userTeam);

			// The released coach loses team, contract and salary, and his current shot percentages
			// go back to their base values.
			userTeam.getCoach().setTeam(null);
			userTeam.getCoach().yearsContract = 0;
			userTeam.getCoach().salary = 0;
			userTeam.getCoach().currentShotIntPercent = userTeam.getCoach().baseShotIntPercent;
			userTeam.getCoach().currentShotTriplePercent = userTeam.getCoach().baseShotTriplePercent;
			BlankDao.saveOrUpdate(userTeam.getCoach());
		}
		coach.setTeam(userTeam);
		coach.yearsContract = this.yearsContract;
		// The salary comes from the step chosen in the dialog, so step 3 stores salaryOffers[3].
		coach.salary = this.salaryOffers[this.salaryOffer];
		BlankDao.saveOrUpdate(coach);

		BlankAlert.showNoticeDialog(getBlankActivity(), String.format(getString(R.string.alert_renewals_offer_ok, coach.name)));
		// Both caches are cleared so the redrawn page lists the coaches now without a team.
		getBlankActivity().getGame().resetLists();
		coachList = null;
		createPage();
	}

	@Override
	public void createPage() {
		final ListView listView = (ListView)this.view.findViewById(R.id.blankFragmentListView);
		listView.setAdapter(getCoachElementContainerList());
		listView.setOnItemClickListener(
				new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view, int position, long id ) {
						// Clicks are refused from matchday 167 on, except on 231. On 231 they are
						// allowed only while the user team has no coach.
						if (getBlankActivity().getGame().currentMatchday >= 167 &&
								getBlankActivity().getGame().currentMatchday != 231) {
							BlankAlert.showInfoDialog(getBlankActivity(), R.string.alert_market_closed);
						} else if (getBlankActivity().getGame().currentMatchday == 231 &&
								getBlankActivity().getGame().getUserTeam().getCoach() != null) {
							BlankAlert.showInfoDialog(getBlankActivity(), R.string.alert_market_coach);
						} else {
							Coach coach = (Coach)((BlankElementContainer)listView.getItemAtPosition(position)).object;
							// The no-coach fallback skips the offer block check below.
							if (getBlankActivity().getGame().getUserTeam().getCoach() == null &&
									getCoachList().get(getCoachList().size() - 1).equals(coach)) {
								showOffer(coach);
							} else if (coach.salary > getBlankActivity().getGame().currentMatchday) {
								BlankAlert.showWarningDialog(getBlankActivity(), String.format(getString(R.string.alert_no_more_offers), coach.name));
							} else {
								showOffer(coach);
							}
						}
					}
				}
				);
	}

	@Override
	public HomeActivity getBlankActivity() {
		return (HomeActivity)getActivity();
	}

	/**
	 * Loads the list once and sorts it with CoachComparator; later calls return the same list
	 * until signCoach clears it.
	 */
	public List<Coach> getCoachList() {
		if (this.coachList == null) {
			this.coachList = BlankDaoExtra.getAllCoachesWithoutTeam(new Coach(getBlankActivity()));
			Collections.sort(this.coachList, new CoachComparator());
		}
		return this.coachList;
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		// The page is rebuilt before the base class handles the change.
		createPage();
		super.onConfigurationChanged(configuration);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// this.view has to be set before createPage, which looks up the list view inside it.
		this.view = (ViewGroup)inflater.inflate(R.layout.blank_fragment_list, null);
		loadAdMob();
		createPage();
		return this.view;
	}

	/**
	 * Returns this so the title can be set in a chained call.
	 */
	public FragmentFreeCoach setTitle(String title) {
		this.title = title;
		return this;
	}

}
