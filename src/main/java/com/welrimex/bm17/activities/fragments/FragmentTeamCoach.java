/*
 * Shows one team's coach: name, age, contract and salary, two pairs of bars for the base and
 * current shot-inside and triple percentages, two locked bars for technical level and development,
 * and three buttons that each hold a chosen star player. createPage binds every widget from the
 * team, which getTeam finds again by idTeam in the game held by HomeActivity. For the user's team,
 * slider moves and star-player choices are written straight into the Team and Coach objects and
 * saved through BlankDao, and a star-player change then rebuilds the page. For other teams the
 * same screen is shown with the editable controls disabled.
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
import android.widget.Button;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

@SuppressLint("InflateParams")
public class FragmentTeamCoach extends BlankFragmentBase {
	/**
	 * Id of the team to show; every getTeam lookup matches against it, so setTitle must run before
	 * the view is created or team 1 is shown.
	 */
	private Integer idTeam;

	public FragmentTeamCoach() {
		this.title = "";
		// Team 1 is the fallback when the fragment is built through this no-arg constructor and
		// setTitle is never called.
		this.idTeam = 1;
	}

	/**
	 * Returns this so construction and configuration can be chained; title is a field inherited
	 * from BlankFragmentBase.
	 */
	public FragmentTeamCoach setTitle(String title, Integer idTeam) {
		this.title = title;
		this.idTeam = idTeam;
		return this;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, which is why InflateParams is suppressed; the result goes
		// into the base class field view that createPage searches.
		view = (ViewGroup) inflater.inflate(R.layout.fragment_team_coach, null);
		loadAdMob();
		createPage();
		return view;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Rebinds all widgets and listeners from the current team state before the base class
		// handles the change.
		createPage();
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Runs on create, on configuration change and after each star-player change; it can be
	 * repeated because every set...Listener call replaces the previous listener instead of adding
	 * one.
	 */
	private void createPage() {
		final Button buttonStarOne = (Button) view.findViewById(R.id.teamCoachButtonStarOne);
		// The content description carries the star slot number, 1 to 3, which setTextButton and
		// onClickTacticStarPlayers read back to tell the three buttons apart.
		buttonStarOne.setContentDescription(BlankObj.toString(1));
		setTextButton(buttonStarOne);

		final Button buttonStarTwo = (Button) view.findViewById(R.id.teamCoachButtonStarTwo);
		buttonStarTwo.setContentDescription(BlankObj.toString(2));
		setTextButton(buttonStarTwo);

		final Button buttonStarThree = (Button) view.findViewById(R.id.teamCoachButtonStarThree);
		buttonStarThree.setContentDescription(BlankObj.toString(3));
		setTextButton(buttonStarThree);

		TextView textCoachName = (TextView) view.findViewById(R.id.teamCoachTextViewCoachName);
		TextView textCoachAge = (TextView) view.findViewById(R.id.teamCoachTextViewCoachAge);
		TextView textCoachYearsContract = (TextView) view.findViewById(R.id.teamCoachTextViewCoachYearsContract);
		TextView textCoachSalary = (TextView) view.findViewById(R.id.teamCoachTextViewCoachSalary);

		final SeekBar seekBarBaseShotIntPercent = (SeekBar) view.findViewById(R.id.teamCoachSeekBarBaseShotIntPercent);
		final SeekBar seekBarShotIntPercent = (SeekBar) view.findViewById(R.id.teamCoachSeekBarCurrentShotIntPercent);
		final SeekBar seekBarBaseShotTriplePercent = (SeekBar) view.findViewById(R.id.teamCoachSeekBarBaseShotTriplePercent);
		final SeekBar seekBarShotTriplePercent = (SeekBar) view.findViewById(R.id.teamCoachSeekBarCurrentShotTriplePercent);

		final SeekBar seekBarTechLevel = (SeekBar) view.findViewById(R.id.teamCoachSeekBarTechLevel);
		final SeekBar seekBarTechDev = (SeekBar) view.findViewById(R.id.teamCoachSeekBarTechDev);

		// Without a coach the bars are made INVISIBLE so they keep their layout space, while age
		// and salary use GONE and collapse.
		if (getTeam().getCoach() == null) {
			textCoachName.setText(getString(R.string.coach));
			textCoachYearsContract.setText(getString(R.string.alert_without_coach));

			textCoachAge.setVisibility(View.GONE);
			textCoachSalary.setVisibility(View.GONE);

			seekBarBaseShotIntPercent.setVisibility(View.INVISIBLE);
			seekBarShotIntPercent.setVisibility(View.INVISIBLE);
			seekBarBaseShotTriplePercent.setVisibility(View.INVISIBLE);
			seekBarShotTriplePercent.setVisibility(View.INVISIBLE);

			seekBarTechLevel.setVisibility(View.INVISIBLE);
			seekBarTechDev.setVisibility(View.INVISIBLE);
		} else {
			textCoachName.setText(getTeam().getCoach().name);
			textCoachAge.setText(getString(R.string.element_age) + ": " + getTeam().getCoach().age);
			textCoachYearsContract.setText(getString(R.string.element_contract) + ": " + getTeam().getCoach().yearsContract + " " + getString(R.string.element_years));
			textCoachSalary.setText(getString(R.string.element_salary) + ": " + BlankUtils.formatToDollarM(getTeam().getCoach().salary));

			// The shot-inside bars are inverted: progress is 45 minus the percent on a 0..10
			// range, so a percent of 45 sits at 0 and 35 at 10; a base of 40 shows at 5.
			seekBarBaseShotIntPercent.setMax(10);
			seekBarBaseShotIntPercent.setProgress(45 - getTeam().getCoach().baseShotIntPercent);
			seekBarBaseShotIntPercent.setEnabled(false);
			seekBarShotIntPercent.setMax(10);
			seekBarShotIntPercent.setProgress(45 - getTeam().getCoach().currentShotIntPercent);
			// The base bar is disabled for every team; only the user's team may drag the current
			// bar.
			if (!getTeam().isUserTeam) {
				seekBarShotIntPercent.setEnabled(false);
			}
			seekBarShotIntPercent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
					// Holds the current value within one step of the base: with base 40, progress
					// 5, any drag is clamped to 4..6, which is a percent of 41 down to 39. A
					// clamped setProgress calls back here with the bound value, which lands in the
					// else branch.
					if (arg1 < 45 - getTeam().getCoach().baseShotIntPercent - 1) {
						seekBarShotIntPercent.setProgress(45 - getTeam().getCoach().baseShotIntPercent - 1);
					} else if (arg1 > 45 - getTeam().getCoach().baseShotIntPercent + 1) {
						seekBarShotIntPercent.setProgress(45 - getTeam().getCoach().baseShotIntPercent + 1);
					} else {
						seekBarShotIntPercent.setProgress(arg1);
					}
					// Converts back with the same inversion, so progress 4 stores 41, and saves
					// the coach on each change, clamped ones included.
					getTeam().getCoach().currentShotIntPercent = (45 - seekBarShotIntPercent.getProgress());
					BlankDao.saveOrUpdate(getTeam().getCoach());
				}
			});

			seekBarBaseShotTriplePercent.setMax(10);
			// The triple bars are not inverted: progress is the percent minus 35, so 35..45 maps
			// to 0..10; a base of 38 shows at 3.
			seekBarBaseShotTriplePercent.setProgress(getTeam().getCoach().baseShotTriplePercent - 35);
			seekBarBaseShotTriplePercent.setEnabled(false);
			seekBarShotTriplePercent.setMax(10);
			seekBarShotTriplePercent.setProgress(getTeam().getCoach().currentShotTriplePercent - 35);
			if (!getTeam().isUserTeam) {
				seekBarShotTriplePercent.setEnabled(false);
			}
			seekBarShotTriplePercent.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
					// Same one-step clamp as the inside shot: with base 38 the current bar is held
					// to progress 2..4, stored back as 37..39.
					if (arg1 < getTeam().getCoach().baseShotTriplePercent - 35 - 1) {
						seekBarShotTriplePercent.setProgress(getTeam().getCoach().baseShotTriplePercent - 35 - 1);
					} else if (arg1 > getTeam().getCoach().baseShotTriplePercent - 35 + 1) {
						seekBarShotTriplePercent.setProgress(getTeam().getCoach().baseShotTriplePercent - 35 + 1);
					} else {
						seekBarShotTriplePercent.setProgress(arg1);
					}
					getTeam().getCoach().currentShotTriplePercent = (seekBarShotTriplePercent.getProgress() + 35);
					BlankDao.saveOrUpdate(getTeam().getCoach());
				}
			});

			// Level and development are shown as the stored value plus 2 on a 0..4 bar, so a
			// stored 0 sits at 2.
			seekBarTechLevel.setMax(4);
			seekBarTechLevel.setProgress(getTeam().getCoach().techLevel + 2);
			seekBarTechLevel.setEnabled(false);
			seekBarTechLevel.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
					// Any change is snapped back to the stored value, so the bar stays read-only
					// even apart from setEnabled(false).
					seekBarTechLevel.setProgress(getTeam().getCoach().techLevel + 2);
				}
			});

			seekBarTechDev.setMax(4);
			seekBarTechDev.setProgress(getTeam().getCoach().techDev + 2);
			seekBarTechDev.setEnabled(false);
			seekBarTechDev.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onStartTrackingTouch(SeekBar arg0) {
				}

				@Override
				public void onProgressChanged(SeekBar arg0, int arg1, boolean arg2) {
					seekBarTechDev.setProgress(getTeam().getCoach().techDev + 2);
				}
			});
		}
	}

	// ******************************************************************************************************
	// DIALOGS
	// ******************************************************************************************************
	@SuppressLint("InflateParams")
	private void onClickTacticStarPlayers(final Button button) {
		// The slot number comes back from the content description that createPage set on the
		// button.
		final int number = BlankObj.toInteger(button.getContentDescription());

		AlertDialog.Builder alertDialogBuilder = BlankAlert.getBuilder(getBlankActivity());
		View personView = getBlankActivity().getLayoutInflater().inflate(R.layout.dialog_team_players, null);

		TextView textViewTitle = (TextView) personView.findViewById(R.id.dialogTeamPlayersTextViewTitle);
		textViewTitle.setText(getString(R.string.select_player));
		// The title band takes the colour resource returned by the team.
		textViewTitle.setBackgroundColor(getBlankActivity().getResources().getColor(getTeam().getColor()));

		alertDialogBuilder.setView(personView);
		// The positive button clears the slot rather than confirming a choice; choosing happens by
		// tapping a row in the list.
		alertDialogBuilder.setPositiveButton(getString(R.string.button_remove), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				if (number == 1) {
					getTeam().setCoachStarOne(null);
				} else if (number == 2) {
					getTeam().setCoachStarTwo(null);
				}
				if (number == 3) {
					getTeam().setCoachStarThree(null);
				}
				BlankDao.saveOrUpdate(getTeam());
				createPage();
			}
		});
		alertDialogBuilder.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {
				dialog.cancel();
			}
		});

		final ListView listView = (ListView) personView.findViewById(R.id.dialogTeamPlayersListViewList);
		listView.setAdapter(getPlayerElementContainerList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// Puts the tapped player into the slot and may clear that player from another slot:
			// slot 1 clears a match in slot 2, while slots 2 and 3 each clear a match in slot 1.
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Each list row is a BlankElementContainer whose object field holds the Player.
				Player player = (Player) ((BlankElementContainer) listView.getItemAtPosition(position)).object;
				if (number == 1) {
					getTeam().setCoachStarOne(player);
					if (player.equals(getTeam().getCoachStarTwo())) {
						getTeam().setCoachStarTwo(null);
					}
				} else if (number == 2) {
					getTeam().setCoachStarTwo(player);
					if (player.equals(getTeam().getCoachStarOne())) {
						getTeam().setCoachStarOne(null);
					} else {
						// For slot 2 with the player not in slot 1, the save, close and rebuild
						// happen here and the shared steps below are skipped.
						BlankDao.saveOrUpdate(getTeam());
						getBlankActivity().blankAlertDialog.cancel();
						createPage();
						return;
					}
				}
				if (number == 3) {
					getTeam().setCoachStarThree(player);
					if (player.equals(getTeam().getCoachStarOne())) {
						getTeam().setCoachStarOne(null);
					}
				}
				BlankDao.saveOrUpdate(getTeam());

				// The dialog is closed through the HomeActivity field it was stored in when it was
				// created.
				getBlankActivity().blankAlertDialog.cancel();
				createPage();
			}
		});

		// Stored on HomeActivity so the row click listener above can reach and cancel it.
		getBlankActivity().blankAlertDialog = alertDialogBuilder.create();
		getBlankActivity().blankAlertDialog.show();
	}

	// ******************************************************************************************************
	// LISTENERS
	// ******************************************************************************************************
	private void setTextButton(Button button) {
		// Labels the button with the short name of the slot's star player, or with the placeholder
		// text when the slot is empty, greys it out for teams other than the user's, and wires it
		// to the selection dialog.
		int numberStarPlayers = BlankObj.toInteger(button.getContentDescription());

		if (!getTeam().isUserTeam) {
			button.setEnabled(false);
			// The click listener is still attached below; setEnabled(false) is what keeps it from
			// firing.
			button.setBackgroundColor(getResources().getColor(R.color.base_gray_dark));
		}

		Player player = null;
		if (numberStarPlayers == 1 && getTeam().getCoachStarOne() != null) {
			player = getTeam().getCoachStarOne();
		} else if (numberStarPlayers == 2 && getTeam().getCoachStarTwo() != null) {
			player = getTeam().getCoachStarTwo();
		}
		if (numberStarPlayers == 3 && getTeam().getCoachStarThree() != null) {
			player = getTeam().getCoachStarThree();
		}
		if (player != null) {
			button.setText(player.getShortName());
		} else {
			if (numberStarPlayers == 1) {
				button.setText(getString(R.string.coach_star_text));
			} else if (numberStarPlayers == 2) {
				button.setText(getString(R.string.coach_star_text));
			} else if (numberStarPlayers == 3) {
				button.setText(getString(R.string.coach_star_text));
			}
		}

		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickTacticStarPlayers(button);
			}
		});
	}

	// ******************************************************************************************************
	// UTILS ADAPTERS
	// ******************************************************************************************************
	private BlankElementContainerListAdapter getPlayerElementContainerList() {
		// Sorts the team's own player list in place, so the new order also stays on the Team
		// object.
		Collections.sort(getTeam().getPlayers(), new PlayerComparator(1, -1));
		List<BlankElementContainer> list = PlayerListElements.skills(getBlankActivity(), getTeam().getPlayers(), null);
		return new BlankElementContainerListAdapter(getBlankActivity(), list);
	}

	// ******************************************************************************************************
	// UTILS
	// ******************************************************************************************************
	private HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}

	private Team getTeam() {
		// Linear scan over every team in the game; returns null when no id matches, and callers
		// here use the result without a null check.
		for (Team team : getBlankActivity().getGame().getAllTeamList()) {
			if (team.id == idTeam) {
				return team;
			}
		}
		return null;
	}
}
