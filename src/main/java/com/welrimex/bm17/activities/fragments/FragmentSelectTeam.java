/*
 * Shows the league's teams as a pickable list and commits the pick to the saved game. In basic
 * mode the list is split into six division sections read from the database. In career mode a
 * single section is filtered by the manager's prestige. Tapping a row opens a confirmation dialog
 * with that team's coach and squad. Accepting rewrites the prestige values, files an objective
 * news item, marks the team as the user's, saves team and game, and opens HomeActivity.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.core.ManagerCalendar;
import com.welrimex.bm17.model.core.ManagerNews;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint({ "InflateParams", "RtlHardcoded" })
public class FragmentSelectTeam extends BlankFragmentBase {

	// Inflates the list layout with no parent into the inherited view field. createPage reads that
	// field, so the inflate has to come before it.
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = (ViewGroup) inflater.inflate(R.layout.blank_fragment_list, null);
		loadAdMob();
		createPage();
		return view;
	}

	private void createPage() {
		final ListView listView = (ListView) view.findViewById(R.id.blankFragmentListView);
		listView.setAdapter(getTeamAdapter());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			// loadElementContainer built each container around a Team, so its object field is cast
			// back to Team here. The dialog title names that team and is tinted with its colour.
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				final Team team = (Team) ((BlankElementContainer) listView.getItemAtPosition(position)).object;
				AlertDialog.Builder builder = BlankAlert.getBuilder(getBlankActivity());
				View dialog = getBlankActivity().getLayoutInflater().inflate(R.layout.dialog_team_players, null);
				((TextView) dialog.findViewById(R.id.dialogTeamPlayersTextViewTitle)).setText(String.format(getString(R.string.select_team_confirm), team.name));
				((TextView) dialog.findViewById(R.id.dialogTeamPlayersTextViewTitle)).setBackgroundColor(getResources().getColor(team.getColor()));
				builder.setView(dialog)
					.setPositiveButton(getString(R.string.button_accept), new DialogInterface.OnClickListener() {
						// updatePrestige runs first, so the game and team are already saved with
						// the new choice before the lists are reset and the activity changes.
						@Override
						public void onClick(DialogInterface dialog, int id) {
							updatePrestige(team);
							
							getBlankActivity().getGame().resetLists();

							// The calendar is saved only while the game is still on matchday 1;
							// later matchdays skip this step.
							if (getBlankActivity().getGame().currentMatchday.intValue() == 1) {
								ManagerCalendar.save(getBlankActivity().getGame());
							}
							
							// Stores 14 under the drawer-selection preference key before
							// HomeActivity is started.
							BlankPreferences.setInt(getActivity(), "BLANK_DRAWER_SELECTED_ITEM", 14);
							startActivity(new Intent(getBlankActivity(), HomeActivity.class));
						}
					})
					.setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int id) {
							dialog.cancel();
						}
					});
				((ListView) dialog.findViewById(R.id.dialogTeamPlayersListViewList)).setAdapter(getPlayerAdapter(team));
				// The dialog is kept in the activity's blankAlertDialog field rather than a local,
				// so the activity holds a reference to the dialog that is showing.
				getBlankActivity().blankAlertDialog = builder.create();
				getBlankActivity().blankAlertDialog.show();
			}
		});
	}
    
    private AppBaseActivity getBlankActivity() {
		return (AppBaseActivity) getActivity();
	}

    // Builds the dialog's list in two parts. A coach section with one row is added only when the
    // team and its coach are both non-null. A squad section is always added. The coach row shows a
    // potential image, name, age and two shooting marks from getSimbol against a limit of 40.
    @SuppressWarnings("unchecked")
	private BlankSeparatedListAdapter getPlayerAdapter(Team team) {
    	BlankSeparatedListAdapter adapter = new BlankSeparatedListAdapter(getBlankActivity());
    	
    	if (team != null && team.getCoach() != null) {
    		List<BlankElementContainer> elementContainerList = new ArrayList<BlankElementContainer>();
    		BlankElementContainer elementContainer = new BlankElementContainer(team.getCoach());
    		elementContainer.addFirstElement(new BlankElement(1, "", BlankCommons.getImagePotential(team.getCoach().getPotential())));
    		elementContainer.add(new BlankElement(4, getString(R.string.element_name), team.getCoach().name));
    		elementContainer.add(new BlankElement(2, getString(R.string.element_age), team.getCoach().age));
    		// Interior shooting treats a value above 40 as good and triple shooting treats it as
    		// bad, so the same gap prints in opposite order. For example, 44 gives "++ / --" for
    		// interior and "-- / ++" for triples.
    		elementContainer.add(new BlankElement(2, getString(R.string.element_coach_shot_interior), getSimbol(team.getCoach().baseShotIntPercent, 40, false)));
    		elementContainer.add(new BlankElement(2, getString(R.string.element_coach_shot_triple), getSimbol(team.getCoach().baseShotTriplePercent, 40, true)));
    		elementContainerList.add(elementContainer);
    		adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), elementContainerList), getString(R.string.coach));
    	}

    	BlankElementContainerListAdapter adapterSkills = getPlayerElementContainerList(team);
    	adapter.addSection(adapterSkills, getString(R.string.squad));
    	return adapter;
    }

    // Sorts the list returned by team.getPlayers in place with PlayerComparator(1, -1), so the
    // squad section follows that order. It then turns the players into skill rows through
    // PlayerListElements.skills, with null as the third argument.
    @SuppressWarnings({ "rawtypes", "unchecked" })
    private BlankElementContainerListAdapter getPlayerElementContainerList(Team team) {
		List players = team.getPlayers();
		Collections.sort(players, new PlayerComparator(1, -1));
		
		List<BlankElementContainer> elementContainerList = PlayerListElements.skills(getBlankActivity(), players, null);
		BlankElementContainerListAdapter adapter = new BlankElementContainerListAdapter(getBlankActivity(), elementContainerList);
        return adapter;
	}
    
    // Renders the gap between original and limit as two sign strings. Each string has one sign per
    // started step of two, that is ceil(|diff| / 2) signs, and the opposite sign appears on the
    // other side. A gap of zero yields "=". Example: 45 against 40 gives diff 5, and the loop runs
    // for i = 0, 2, 4, producing "+++ / ---". With higherIsWorst it gives "--- / +++". A value of
    // 35 gives diff -5 and "--- / +++".
    public static String getSimbol(Integer original, Integer limit, boolean higherIsWorst) {
    	int result = 0;
    	result = original - limit;
    	
    	String simbol = "";
    	if (result == 0) {
    		simbol = "=";
    	} else {
        	// pos carries the sign of the difference and neg its opposite. higherIsWorst only
        	// swaps which of the two strings is printed first.
        	String pos = result > 0 ? "+" : "-", neg = result > 0 ? "-" : "+";
        	String posAux = "", negAux = "";
        	for (int i = 0; i < Math.abs(result); i += 2) {
        		posAux += pos;
        		negAux += neg;
        	}
        	if (higherIsWorst) {
        		simbol = negAux + " / " + posAux;
        	} else {
        		simbol = posAux + " / " + negAux;
        	}
    	}
    	
    	return simbol;
    }

    // Basic mode adds one section per division 1 to 6: divisions 1–3 are labelled under the east
    // conference, 4–6 under the west. Career mode adds one section from a prestige-filtered query.
    // Any other gameMode value yields an adapter with no sections.
    @SuppressWarnings("unchecked")
    private BlankSeparatedListAdapter getTeamAdapter() {
    	BlankSeparatedListAdapter listSortedAdapter = new BlankSeparatedListAdapter(getBlankActivity());
    	if (Constants.GAME_MODE_BASIC.equals(getBlankActivity().getGame().gameMode)) {
	    	listSortedAdapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(1)), getString(R.string.conference_east) + " - " + getString(R.string.division_e1));
	    	listSortedAdapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(2)), getString(R.string.conference_east) + " - " + getString(R.string.division_e2));
	    	listSortedAdapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(3)), getString(R.string.conference_east) + " - " + getString(R.string.division_e3));
	    	listSortedAdapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(4)), getString(R.string.conference_west) + " - " + getString(R.string.division_w1));
	    	listSortedAdapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(5)), getString(R.string.conference_west) + " - " + getString(R.string.division_w2));
	    	listSortedAdapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getTeamElementContainerList(6)), getString(R.string.conference_west) + " - " + getString(R.string.division_w3));
    	} else if (Constants.GAME_MODE_CAREER.equals(getBlankActivity().getGame().gameMode)) {
    		Game game = getBlankActivity().getGame();
    		// The manager's prestige decides which kind of teams are offered
    		int teamsType = 3;
        	if (game.gmPrestige >= 4) {
        		teamsType = 1;
        	} else if (game.gmPrestige >= 2) {
        		teamsType = 2;
        	}
        	
    		// A fresh Team serves as the query passed to BlankDao.getSome. It carries the wanted
    		// type, the league-team flag and salaryCap as the ordering field.
    		Team team = new Team(getBlankActivity());
    		team.type = teamsType;
    		team.orderBy = "salaryCap";
    		team.isLeagueTeam = true;
        	List<Team> teams = (List<Team>) BlankDao.getSome(team);
        	// With at least 20 results, an even prestige keeps positions 0–4 and an odd one keeps
        	// positions 5–19, so 5 or 15 teams are offered. Prestige 4 gives the first five type-1
        	// teams. Java gives -1 % 2 == -1, so a negative odd prestige also takes the second
        	// branch. Fewer than 20 results are shown in full.
        	if (teams.size() >= 20) {
        		if (game.gmPrestige % 2 == 0) {
        			teams = teams.subList(0, 5);
        		} else {
        			teams = teams.subList(5, 20);
        		}
        	}
        	// When a user team exists and gmTeamPrestige is not negative, that team is removed by
        	// equals and re-inserted at index 0. It then appears first even if the query or the
        	// slice left it out.
        	Team teamUser = game.getUserTeam();
        	if (teamUser != null && game.gmTeamPrestige >= 0) {
        		teams.remove(teamUser);
            	teams.add(0, teamUser);
        	}
        	listSortedAdapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), loadElementContainer(teams)), getString(R.string.select_your_new_team));
    	}
    	return listSortedAdapter;
    }

	// Lists one division's teams, using a Team with only division set as the query for
	// BlankDao.getSome.
	private List<BlankElementContainer> getTeamElementContainerList(int division) {
		Team team = new Team(getBlankActivity());
		team.division = division;
		@SuppressWarnings("unchecked")
		List<Team> teams = (List<Team>) BlankDao.getSome(team);
		return loadElementContainer(teams);
	}

	// Builds one row per team in the given order, each wrapping its Team for the click handler. A
	// row shows average potential as an image, name, salary cap in dollar-millions, average age,
	// the best average for positions 1 to 5 and the mean of those five.
	private List<BlankElementContainer> loadElementContainer(List<Team> teams) {
		List<BlankElementContainer> elements = new ArrayList<BlankElementContainer>();
		BlankElementContainer container;
		BlankElement element;
		Integer total, bestPoint = 0, bestShooting = 0, bestSmall = 0, bestPower = 0, bestCenter = 0;
		
		for (Team team : teams) {
			bestPoint = BlankObj.toInteger(team.getBestAveragePlayerByPosition(1));
			bestShooting = BlankObj.toInteger(team.getBestAveragePlayerByPosition(2));
			bestSmall = BlankObj.toInteger(team.getBestAveragePlayerByPosition(3));
			bestPower = BlankObj.toInteger(team.getBestAveragePlayerByPosition(4));
			bestCenter = BlankObj.toInteger(team.getBestAveragePlayerByPosition(5));
    		total = (bestPoint) + (bestShooting) + (bestSmall) + (bestPower) + (bestCenter);
			container = new BlankElementContainer(team);
			container.addFirstElement(new BlankElement(2, "", BlankCommons.getImagePotential(BlankObj.toInteger(team.getAveragePotential()))));
			element = new BlankElement(3, getString(R.string.element_team), team.name, null);
			container.add(element);
			container.add(new BlankElement(5, getString(R.string.element_salary_cap), BlankUtils.formatToDollarM(team.salaryCap)));
			container.add(new BlankElement(2, getString(R.string.element_age), BlankObj.toInteger(team.getAverageAge())));
			container.add(new BlankElement(2, getString(R.string.position_point_guard_short), bestPoint, R.color.app_content_text_second));
			container.add(new BlankElement(2, getString(R.string.position_shooting_guard_short), bestShooting, R.color.app_content_text_second));
			container.add(new BlankElement(2, getString(R.string.position_small_forward_short), bestSmall, R.color.app_content_text_second));
			container.add(new BlankElement(2, getString(R.string.position_power_forward_short), bestPower, R.color.app_content_text_second));
			container.add(new BlankElement(2, getString(R.string.position_center_short), bestCenter, R.color.app_content_text_second));
			// Integer division truncates: bests of 80, 75, 70, 72 and 79 sum to 376 and show 75.
			container.add(new BlankElement(2, getString(R.string.element_average), BlankObj.toInteger(total / 5)));
			elements.add(container);
		}
		return elements;
	}
    
    // Rewrites gmPrestige and gmTeamPrestige by a fixed table and files a matching objective news
    // item. Prestige 0 or below rises by one with expectation 1. Prestige 1 stays with expectation
    // 0. Prestige 2 becomes -1 with -1. Prestige 3, 4 and 5 all end at 1, with expectations -2, -3
    // and -4. Above 5, nothing changes and no news is added.
    private void updatePrestige(Team team) {
    	Game game = getBlankActivity().getGame();
    	if (game.gmPrestige <= 0) { 
			game.gmPrestige += 1;
			game.gmTeamPrestige = 1;
			ManagerNews.create(game, 1, R.string.news_objetive_title, R.string.team_expectations_develop);
    	} else if (game.gmPrestige == 1) {
			game.gmTeamPrestige = 0;
			ManagerNews.create(game, 1, R.string.news_objetive_title, R.string.team_expectations_playoffs);
		} else if (game.gmPrestige == 2) {
			game.gmPrestige = -1;
			game.gmTeamPrestige = -1;
			ManagerNews.create(game, 1, R.string.news_objetive_title, R.string.team_expectations_semi_finals);
		} else if (game.gmPrestige == 3) { 
			game.gmPrestige -= 2;
			game.gmTeamPrestige = -2;
			ManagerNews.create(game, 1, R.string.news_objetive_title, R.string.team_expectations_conference_final);
		} else if (game.gmPrestige == 4) {
			game.gmPrestige -= 3;
			game.gmTeamPrestige = -3;
			ManagerNews.create(game, 1, R.string.news_objetive_title, R.string.team_expectations_world_final);
		} else if (game.gmPrestige == 5) {
			game.gmPrestige -= 4;
			game.gmTeamPrestige = -4;
			ManagerNews.create(game, 1, R.string.news_objetive_title, R.string.team_expectations_champion);
		}
    	// Writes the game's pending news list, including the item just created.
    	BlankDao.saveOrUpdateAll(game.getSaveNewsList());
    	
    	// This check runs against the current user team before removeUserTeam is called. Picking a
    	// different team adds one to the expectation, so -2 becomes -1. Re-picking the same team
    	// leaves it unchanged.
    	if (!team.equals(game.getUserTeam())) {
    		game.gmTeamPrestige += 1;
    	}
    	// Clears the must-select flag and detaches the old user team. It then turns off
    	// auto-lineup for the new team, flags it as the user's, and saves the team and the game.
    	game.mustSelectTeam = false;
    	game.removeUserTeam();
    	team.autoLineup = false;
        team.isUserTeam = true;
        BlankDao.saveOrUpdate(team);
        BlankDao.saveOrUpdate(game);
    }
}
