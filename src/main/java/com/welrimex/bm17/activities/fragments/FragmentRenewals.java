/*
 * Lists the user team's coach and players whose contract years are zero or below, and lets the
 * user offer each of them a renewal with a chosen length and salary. createPage builds the list
 * through getSeparatedListAdapter, which adds a coach section and a squad section, each only when
 * someone in it is pending. A tap on a row opens showOffer. Its dialog uses two seek bars to set
 * the instance fields yearsContract and salaryOffer, and on confirm it draws a random number
 * against ManagerMarket.getPercent to accept or reject the offer. Either outcome saves the coach
 * or player through BlankDao and rebuilds the list with createPage, which needs the view field to
 * be inflated first, as onCreateView does.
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
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The three fields hold the offer being edited in the dialog: showOffer resets them and the dialog
 * listeners read and write them, so they always describe the most recently opened dialog.
 */
@SuppressLint("InflateParams")
public class FragmentRenewals extends BlankFragmentBase {
	
	/** Represente la memoria para guardar la oferta del usuario*/
	private int yearsContract = 0;
	/** Represente la memoria para guardar la oferta del usuario*/
	private int salaryOffer = 0;
	/** Representa el listado de salarios posibles. */
	private int[] salaryOffers = {0,0,0,0,0,0,0,0,0};
	
	/**
	 * Funcion que se encarga de crear la base y listar las renovaciones pendientes.
	 */
	private void createPage() {
		((TextView)view.findViewById(R.id.fragmentListInfoText)).setText(getString(R.string.info_click_offer));
		// A new adapter is built on every call, so the list shows the contracts saved since the
		// last call.
		final ListView listView = (ListView) view.findViewById(R.id.fragmentListInfoList);
		listView.setAdapter(getSeparatedListAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(final AdapterView<?> parent, final View view, final int position, final long id) {
				// getSeparatedListAdapter only adds Coach and Player containers, so any object
				// that is not a Coach is cast to Player.
				final BlankElementContainer item = (BlankElementContainer) listView.getItemAtPosition(position);
				Coach c = null;
				Player p = null;
				Integer yearsContract = 0;
				String name = "";
				Integer loyalty = 0;
				if(item.object instanceof Coach) {
					c = (Coach)item.object;
					yearsContract = c.yearsContract;
					name = c.name;
					loyalty = c.loyalty;
				} else {
					p = (Player)item.object;
					yearsContract = p.yearsContract;
					name = p.getShortName();
					loyalty = p.loyalty;
				}
				// -3 indica que ya no se puede renovar
				if(yearsContract == -3) {
					// Rows at -3 are still listed because the list takes every contract at or
					// below zero; tapping one of them only shows this warning.
					BlankAlert.showWarningDialog(getBlankActivity(), String.format(getString(R.string.alert_renewals_end), name));
				} else {
					// The acceptance base is contract years plus loyalty, so each refusal also
					// lowers it: years 0 with loyalty 50 gives 50, and after one refusal, years -1
					// gives 49.
					showOffer(c, p, yearsContract+loyalty, yearsContract, name);
				}
			}
		});
		//Ventana de resumen de jugador
		listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			public boolean onItemLongClick(AdapterView<?> parent, View itemView, int position, long id) {
				final BlankElementContainer item = (BlankElementContainer) listView.getItemAtPosition(position);
				if(item.object instanceof Player) {
					// Only players have a summary popup; a long press on the coach row does
					// nothing.
					PlayerPopupDescription.show((Player)item.object);
				}
				// Returning true marks the long press as handled, so the list does not also fire
				// the click listener and open an offer.
				return Boolean.TRUE;
			}
		});
	}
	
	/**
	 * Cargamos el activity como HomeActivity.
	 */
	private HomeActivity getBlankActivity() {
		// The cast is not checked, so this fragment must be hosted by a HomeActivity.
		return (HomeActivity) getActivity();
	}
	
	/**
	 * Esta funcion devuelve a partir de la lista un container list.
	 * 
	 * @param players
	 * 		lista de jugadores.
	 * @return
	 * 		devuelve el container list.
	 */
	private List<BlankElementContainer> getPlayerElementContainerList(final List<Player> players) {
		// Sorts the given list in place; the caller passes its own filtered copy, so the team's
		// player list keeps its order.
		Collections.sort(players, new PlayerComparator(1, -1));
		final List<BlankElementContainer> list = new ArrayList<BlankElementContainer>();
		for(Player p : players) {
			final BlankElementContainer container = new BlankElementContainer(p);
			// An injured player, whose stateInjury is not zero, gets null instead of his potential
			// for the first column's image.
			container.addFirstElement(
					new BlankElement(
						1,
						"",
						BlankCommons.getImagePotential(p.stateInjury == 0 ? p.potential : null))
					);
			container.add(new BlankElement(4, getString(R.string.element_name), p.getShortName()));
			container.add(new BlankElement(2, getString(R.string.element_position), p.getShortPositions()));
			container.add(new BlankElement(2, getString(R.string.element_average), BlankObj.toInteger(p.getAverageSkillAll())));
			container.add(new BlankElement(1, getString(R.string.element_age), p.age));
			container.add(new BlankElement(2, getString(R.string.element_salary), BlankUtils.formatToDollarM(p.salary)));
			list.add(container);
		}
		return list;
	}
	
	/**
	 * Esta funcion se encarga de crearnos las listas separadas
	 * con el entrenador y los jugadores pendientes de renovar.
	 * 
	 * @return
	 * 		devuelve la lista separada.
	 */
	private BlankSeparatedListAdapter getSeparatedListAdapter() {
		final BlankSeparatedListAdapter adapter  = new BlankSeparatedListAdapter(getBlankActivity());
		final Team team = getBlankActivity().getGame().getUserTeam();
		// The coach section appears only when a coach exists and his contract years are zero or
		// less, which includes the -3 case that can no longer be renewed.
		if(team.getCoach() != null && team.getCoach().yearsContract <= 0) {
			final List<BlankElementContainer> listElementContainer = new ArrayList<BlankElementContainer>();
			final BlankElementContainer elementContainer = new BlankElementContainer(team.getCoach());
			elementContainer.addFirstElement(
					new BlankElement(
						1,
						"",
						BlankCommons.getImagePotential(team.getCoach().getPotential())));
			elementContainer.add(
					new BlankElement(4,
						getString(R.string.element_name),
						team.getCoach().name));
			// Both shot percentages are shown as a symbol computed by FragmentSelectTeam.getSimbol
			// against 40; the interior row passes FALSE and the triple row TRUE.
			elementContainer.add(
					new BlankElement(2,
						getString(R.string.element_coach_shot_interior),
						FragmentSelectTeam.getSimbol(team.getCoach().baseShotIntPercent, 40, Boolean.FALSE)));
			elementContainer.add(
					new BlankElement(2,
						getString(R.string.element_coach_shot_triple),
						FragmentSelectTeam.getSimbol(team.getCoach().baseShotTriplePercent, 40, Boolean.TRUE)));
			elementContainer.add(new BlankElement(1,
					getString(R.string.element_age),
					team.getCoach().age));
			elementContainer.add(new BlankElement(4,
					getString(R.string.element_salary),
					BlankUtils.formatToDollarM(team.getCoach().salary)));
			listElementContainer.add(elementContainer);
			adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), listElementContainer), getString(R.string.coach));
		}
		final List<Player> list = team.getPlayers();
		// Pending players are copied into a new list so that the sort in
		// getPlayerElementContainerList leaves the team's own list untouched.
		final List<Player> list2 = new ArrayList<Player>();
		for(Player p : list) {
			if(p.yearsContract <= 0) {
				list2.add(p);
			}
		}
		// An empty squad section is left out, and if neither section is added, the adapter has no
		// rows.
		if(!list2.isEmpty()) {
			adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getPlayerElementContainerList(list2)), getString(R.string.squad));
		}
		return adapter;
	}
	
	/**
	 * Mostramos la oferta con un dialog.
	 * 
	 * @param coach
	 * 		en caso de ser entrenador.
	 * @param player
	 * 		en caso de ser jugador.
	 * @param percent
	 * 		valor usado para calcular el porcentaje de aceptacion.
	 * @param years
	 * 		años de contrato actuales.
	 * @param name
	 * 		nombre a mostrar.
	 */
	private void showOffer(final Coach coach, final Player player, final Integer percent, final Integer years, final String name) {
		final Team userTeam = getBlankActivity().getGame().getUserTeam();
		final LayoutInflater inflater = getBlankActivity().getLayoutInflater();
		// Callers pass a null coach when the row is a player, so a null coach is how a player
		// offer is recognised.
		final boolean isPlayer = coach == null;
		// These values match the seek bars' starting progress of 0: one year and salary index 0.
		this.yearsContract = 1;
		this.salaryOffer = 0;
		if(isPlayer) {
			// The salary seek bar indexes this table with 0 to 8, so the table needs at least nine
			// entries.
			salaryOffers = ManagerMarket.getSalaryOffers(player);
		} else {
			salaryOffers = ManagerMarket.getSalaryOffers(coach);
		}
		final AlertDialog.Builder builder = new AlertDialog.Builder(getBlankActivity());
		final View dialogView = inflater.inflate(R.layout.dialog_offer, null);
		builder.setView(dialogView)
				.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.cancel();
					}
				});
		// The dialog opens only if the lowest offer fits under the cap plus a tenth, using integer
		// division: a cap of 100 allows a total of 110 with the offer added. Otherwise only an
		// info alert is shown.
		if(salaryOffers[0]+userTeam.getCurrentSalary() <= userTeam.salaryCap+(userTeam.salaryCap/10)) {
			builder.setPositiveButton(getString(R.string.button_offer), new DialogInterface.OnClickListener() {
				@Override
				public void onClick(final DialogInterface dialog, final int which) {
					// On confirm, the chosen salary is checked against a looser limit of the cap
					// plus a fifth, for example 120 for a cap of 100. A higher offer only shows a
					// warning and changes nothing.
					if(salaryOffers[salaryOffer]+userTeam.getCurrentSalary() <= userTeam.salaryCap+(userTeam.salaryCap/5)) {
						// The offer is accepted when the random value falls below the acceptance
						// percent for the chosen years, salary index and base.
						if(BlankUtils.getRandomValue(0,100) < ManagerMarket.getPercent(yearsContract, salaryOffer, percent)) {
							if(isPlayer) {
								// An accepted offer replaces the contract years and salary and
								// saves the record at once.
								player.yearsContract = yearsContract;
								player.salary = salaryOffers[salaryOffer];
								BlankDao.saveOrUpdate(player);
							} else {
								coach.yearsContract = yearsContract;
								coach.salary = salaryOffers[salaryOffer];
								BlankDao.saveOrUpdate(coach);
							}
							BlankAlert.showNoticeDialog(getBlankActivity(), String.format(getString(R.string.alert_renewals_offer_ok), name));
							createPage();
						} else {
							if(isPlayer) {
								// A refusal costs one contract year, which is also saved, so the
								// next offer starts from a lower base.
								player.yearsContract--;
								BlankDao.saveOrUpdate(player);
							} else {
								coach.yearsContract--;
								BlankDao.saveOrUpdate(coach);
							}
							// years holds the value from before this refusal, so years-1 is the
							// value just saved. Reaching -3 ends the talks: starting from 0, the
							// third refusal does it.
							if(years-1 == -3) {
								BlankAlert.showWarningDialog(getBlankActivity(), getString(R.string.alert_renewals_end, name));
							} else {
								BlankAlert.showWarningDialog(getBlankActivity(), getString(R.string.alert_renewals_offer_ko, name));
							}
						} 
						// This runs after both outcomes, so the list shows the contract years that
						// were just saved.
						dialog.cancel();
						createPage();
					} else {
						BlankAlert.showWarningDialog(getActivity(), R.string.alert_no_salary_offer);
					}
				}
			});
			final TextView title = ((TextView)dialogView.findViewById(R.id.dialogOfferTextViewTitle));
			title.setText(name);
			// The title takes the user team's colour resource as its background.
			title.setBackgroundColor(getResources().getColor(userTeam.getColor()));
			((TextView)dialogView.findViewById(R.id.dialogOfferTextViewTeam)).setText(userTeam.name);
			((TextView)dialogView.findViewById(R.id.dialogOfferTextViewSalaryTeam))
				.setText(BlankUtils.formatToDollarM(userTeam.getCurrentSalary())+ " / " + BlankUtils.formatToDollarM(userTeam.salaryCap));
			final TextView textViewPercent = ((TextView)dialogView.findViewById(R.id.dialogOfferTextViewPercent));
			// The first percent shown uses the reset values, one year and salary index 0.
			textViewPercent.setText(getString(R.string.offer_percent) + " "+
					BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, percent))+"%");
			final TextView textViewYearsContract = ((TextView)dialogView.findViewById(R.id.dialogOfferTextViewYearsContractValue));
			textViewYearsContract.setText(BlankObj.toString(yearsContract) + " " + getString(R.string.element_years));
			final SeekBar seekYearsBar = (SeekBar)dialogView.findViewById(R.id.dialogOfferSeekBarYearsContractValue);
			// Progress 0 to 4 maps to 1 to 5 contract years through progress+1.
			seekYearsBar.setMax(4);
			seekYearsBar.setProgress(0);
			seekYearsBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {}
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {}
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// Each change rewrites the shared field and recomputes the percent with the
					// current salary index, so the two bars together decide both what is shown and
					// what confirm uses.
					yearsContract = progress+1;
					textViewYearsContract.setText(BlankObj.toString(yearsContract) + " " + getString(R.string.element_years));
					textViewPercent.setText(getString(R.string.offer_percent) + " "+
							BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, percent))+"%");
				}
			});
			final TextView textViewSalary = ((TextView)dialogView.findViewById(R.id.dialogOfferTextViewSalaryValue));
			textViewSalary.setText(BlankUtils.formatToDollarM(salaryOffers[salaryOffer]));
			final SeekBar seekSalaryBar = (SeekBar)dialogView.findViewById(R.id.dialogOfferSeekBarSalaryValue);
			// Progress 0 to 8 is used directly as the index into salaryOffers.
			seekSalaryBar.setMax(8);
			seekSalaryBar.setProgress(0);
			seekSalaryBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {}
				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {}
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// salaryOffer is an index into the table, not an amount; the amount is read
					// from salaryOffers when shown or saved.
					salaryOffer = progress;
					textViewSalary.setText(BlankUtils.formatToDollarM(salaryOffers[salaryOffer]));
					textViewPercent.setText(getString(R.string.offer_percent) + " "+
							BlankObj.toString(ManagerMarket.getPercent(yearsContract, salaryOffer, percent))+"%");
				}
			});
			// The dialog is stored on the activity's blankAlertDialog field before it is shown, so
			// the activity keeps a reference to it.
			getBlankActivity().blankAlertDialog = builder.create();
		    getBlankActivity().blankAlertDialog.show();
		} else {
			BlankAlert.showInfoDialog(getBlankActivity(), getString(R.string.alert_no_salary_sign, name));
		}
	}
	
	//****************************************************************************
	// HEREDADOS DE BlankFragmentBase
	//****************************************************************************
	
	/** {@inheritDoc} */
	@Override
	public void onConfigurationChanged(final Configuration newConfig) {
		// The list is rebuilt before the base class handles the change, so it is recreated with
		// the current team data.
		createPage();
		super.onConfigurationChanged(newConfig);
	}

	/** {@inheritDoc} */
	@Override
	public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// view must be set before createPage runs, because createPage finds its text and list
		// views inside it.
		view = (ViewGroup) inflater.inflate(R.layout.fragment_list_info, null);
		loadAdMob();
		createPage();
		return view;
	}
}
