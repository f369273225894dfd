/*
 * Builds the user team's salary table and lets the user waive one player. Rows appear in this
 * order: the coach if there is one, then every player sorted by PlayerComparator(17, -1), then a
 * team total row. Each row shows salary for contract years 1 to 4, and the totals are summed in
 * local counters while the rows are built. Tapping a player passes several checks before a
 * confirmation dialog appears. Confirming moves the player's salary into the team's salary
 * penalty, detaches the player from the lineup, the coach-star slots and the team, saves both
 * records, resets the game lists and rebuilds the page.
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
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerInterfaceFilterAndOrder;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.core.ManagerLineup;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint({"InflateParams"})
public class FragmentFinances extends BlankFragmentBase implements PlayerInterfaceFilterAndOrder {
	private BlankElementContainerListAdapter getPlayerElementContainerList() {
		List<Player> listPlayers = getBlankActivity().getGame().getUserTeam().getPlayers();
		// Sorts, in place, the list that getPlayers returns.
		Collections.sort(listPlayers, new PlayerComparator(17, -1));
		
		// Null keeps the default size on a landscape tablet; a portrait phone gets
		// text_very_small, and a portrait tablet or landscape phone gets text_small.
		Integer fontTextSize = null;
		if (!(getBlankActivity().getIsTabletDevice() && getBlankActivity().getIsOrientationLandscape())) {
			fontTextSize = (!getBlankActivity().getIsTabletDevice() && !getBlankActivity().getIsOrientationLandscape()) ? R.dimen.text_very_small : R.dimen.text_small;
		} 
		
		// Running totals for each contract year, fed by the coach and player rows and read only
		// when the total row is built.
		int salaryYear1 = 0;
		int salaryYear2 = 0;
		int salaryYear3 = 0;
		int salaryYear4 = 0;

		List<BlankElementContainer> list = new ArrayList<BlankElementContainer>();
		
		Coach coach = getBlankActivity().getGame().getUserTeam().getCoach();
		if (coach != null) {
			BlankElementContainer container = new BlankElementContainer(coach, null, fontTextSize);
			// The same tablet-or-landscape test guards the potential image on every row, so all
			// rows gain or lose that column together.
			if (getBlankActivity().getIsTabletDevice() || getBlankActivity().getIsOrientationLandscape()) {
				container.addFirstElement(new BlankElement(1, "",  BlankCommons.getImagePotential(coach.getPotential())));
			}
			container.add(new BlankElement(3, getBlankActivity().getString(R.string.element_coach), coach.name));
			// An empty cell that sits where player rows show their average skill, keeping the
			// coach's year columns aligned with theirs.
			container.add(new BlankElement(1, null, null));
			// Year n shows the salary and adds it to that year's total only when yearsContract is
			// at least n; for example, yearsContract 2 fills years 1 and 2 and shows "-" for years
			// 3 and 4.
			if (coach.yearsContract >= 1) {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 1", BlankUtils.formatToDollarM(coach.salary)));
				salaryYear1 += coach.salary;
			} else {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 1", "-"));
			}
			if (coach.yearsContract >= 2) {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 2", BlankUtils.formatToDollarM(coach.salary)));
				salaryYear2 += coach.salary;
			} else {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 2", "-"));
			}
			if (coach.yearsContract >= 3) {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 3", BlankUtils.formatToDollarM(coach.salary)));
				salaryYear3 += coach.salary;
			} else {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 3", "-"));
			}
			if (coach.yearsContract >= 4) {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 4", BlankUtils.formatToDollarM(coach.salary)));
				salaryYear4 += coach.salary;
			} else {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 4", "-"));
			}

			list.add(container);
		}

		for (Player player : listPlayers) {
			BlankElementContainer container = new BlankElementContainer(player, null, fontTextSize);
			if (getBlankActivity().getIsTabletDevice() || getBlankActivity().getIsOrientationLandscape()) {
				container.addFirstElement(new BlankElement(1, "",  BlankCommons.getImagePotential(player.potential)));
			}
			container.add(new BlankElement(3, getBlankActivity().getString(R.string.element_player), player.getShortName()));

			container.add(new BlankElement(1, getBlankActivity().getString(R.string.element_average), player.getAverageSkillAll()));
			// Same year-by-year rule as for the coach; a player with yearsContract 0 shows "-" in
			// all four columns and adds nothing to the totals.
			if (player.yearsContract >= 1) {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 1", BlankUtils.formatToDollarM(player.salary)));
				salaryYear1 += player.salary;
			} else {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 1", "-"));
			}
			if (player.yearsContract >= 2) {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 2", BlankUtils.formatToDollarM(player.salary)));
				salaryYear2 += player.salary;
			} else {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 2", "-"));
			}
			if (player.yearsContract >= 3) {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 3", BlankUtils.formatToDollarM(player.salary)));
				salaryYear3 += player.salary;
			} else {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 3", "-"));
			}
			if (player.yearsContract >= 4) {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 4", BlankUtils.formatToDollarM(player.salary)));
				salaryYear4 += player.salary;
			} else {
				container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 4", "-"));
			}
			
			list.add(container);
		}

		// The total row holds the Team object, which the click handler matches against none of its
		// branches, so tapping it does nothing.
		BlankElementContainer container = new BlankElementContainer(getBlankActivity().getGame().getUserTeam(), null, fontTextSize);
		if (getBlankActivity().getIsTabletDevice() || getBlankActivity().getIsOrientationLandscape()) {
			container.addFirstElement(new BlankElement(1, "",  BlankCommons.getImagePotential(getBlankActivity().getGame().getUserTeam().getAveragePotential())));
		}
		String itemLabel = getBlankActivity().getGame().getUserTeam().name + " (" + BlankUtils.formatToDollarM(getBlankActivity().getGame().getUserTeam().salaryCap) + ")";
        // The penalty line is appended only when the penalty is non-zero.
        if (getBlankActivity().getGame().getUserTeam().salaryPenalty != 0) {
            itemLabel += "\n" + getString(R.string.penalty) + ": " + BlankUtils.formatToDollarM(getBlankActivity().getGame().getUserTeam().salaryPenalty) + ".";
        }
		container.add(new BlankElement(3, getBlankActivity().getString(R.string.element_total), itemLabel));
		container.add(new BlankElement(1, null, null));
		// Only the year-1 total includes salaryPenalty; years 2 to 4 show the summed contracts
		// alone.
		container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 1", BlankUtils.formatToDollarM(salaryYear1 + getBlankActivity().getGame().getUserTeam().salaryPenalty)));
		container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 2", BlankUtils.formatToDollarM(salaryYear2)));
		container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 3", BlankUtils.formatToDollarM(salaryYear3)));
		container.add(new BlankElement(2, getBlankActivity().getString(R.string.element_year) + " 4", BlankUtils.formatToDollarM(salaryYear4)));
		list.add(container);

		return new BlankElementContainerListAdapter(getBlankActivity(), list);
	}
	
	public void createPage() {
		TextView textInfo = (TextView)view.findViewById(R.id.fragmentListInfoText);	
		textInfo.setText(getString(R.string.alert_waive_player_info));
		
		final ListView listView = (ListView)view.findViewById(R.id.fragmentListInfoList);
		listView.setAdapter(getPlayerElementContainerList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
				BlankElementContainer container = (BlankElementContainer)listView.getItemAtPosition(position);
				// Rows with no attached object show the waive instructions instead.
				if (container.object == null) {
					BlankAlert.showInfoDialog(getBlankActivity(), R.string.alert_waive_player_info);
				} else if (container.object instanceof Coach) {
					BlankAlert.showWarningDialog(getBlankActivity(), R.string.alert_waive_player_coach);
				} else if (container.object instanceof Player) {
					final Player player = (Player)container.object;
					// The checks run in order: matchday 167 or later closes the market, a roster
					// of exactly 13 is refused, and a waive is allowed only while the team has no
					// waived player; otherwise an error is shown.
					if (getBlankActivity().getGame().currentMatchday >= 167) {
						BlankAlert.showInfoDialog(getBlankActivity(), R.string.alert_market_closed);
					} else if (getBlankActivity().getGame().getUserTeam().getPlayers().size() == 13) { 
						BlankAlert.showErrorDialog(getBlankActivity(), String.format(getString(R.string.alert_num_min_players), 13));
					} else if (getBlankActivity().getGame().getUserTeam().getWaivedPlayer() == null) {
						AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
						builder.setTitle(getString(R.string.alert_warning))
							.setMessage(String.format(getString(R.string.alert_waive_player_confirm), player.name))
							.setCancelable(false)
							.setIcon(R.drawable.ic_warning)
							.setPositiveButton(getString(R.string.button_accept), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									//WAIVE PLAYER
									getBlankActivity().getGame().getUserTeam().setWaivedPlayer(player);
									Team userTeam = getBlankActivity().getGame().getUserTeam();
									userTeam.salaryPenalty += player.salary;
									// Any non-zero lineup position causes ManagerLineup.remove to
									// be called for the whole user team.
									if (player.getLineupPosition() != 0) {
										ManagerLineup.remove(getBlankActivity().getGame().getUserTeam());
									}
									// Because of the else-if, only one star slot is cleared, and
									// the first slot is checked first.
									if (player.equals(getBlankActivity().getGame().getUserTeam().getCoachStarOne())) {
										getBlankActivity().getGame().getUserTeam().setCoachStarOne(null);
									} else if (player.equals(getBlankActivity().getGame().getUserTeam().getCoachStarTwo())) {
										getBlankActivity().getGame().getUserTeam().setCoachStarTwo(null);
									}
									// The team is saved with its waived player, penalty and star
									// changes before the player record is cleared and saved on its
									// own.
									BlankDao.saveOrUpdate(getBlankActivity().getGame().getUserTeam());
									player.salary = 0;
									player.yearsContract = 0;
									player.setTeam(null);
									BlankDao.saveOrUpdate(player);
									
									getBlankActivity().getGame().resetLists();
									createPage();    							
								}
							})
							.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.cancel();
								}
							});
						// The dialog is kept in the activity's blankAlertDialog field rather than
						// shown as a throwaway instance.
						getBlankActivity().blankAlertDialog = builder.create();
						getBlankActivity().blankAlertDialog.show();
					} else {
						BlankAlert.showErrorDialog(getBlankActivity(), R.string.alert_waive_player_error);
					}
				}
			}
		});
	}
	
	@Override
	public HomeActivity getBlankActivity() {
		return (HomeActivity)getActivity();
	}
	
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
		// The page is rebuilt first, which also recomputes font size and image columns from the
		// new orientation.
		createPage();
        super.onConfigurationChanged(newConfig);
    }
    
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The inflated view must be set before createPage, which looks up the info text and the
		// list through it.
		view = (ViewGroup)inflater.inflate(R.layout.fragment_list_info, null);
		loadAdMob();
		createPage();
		return this.view;
	}
}
