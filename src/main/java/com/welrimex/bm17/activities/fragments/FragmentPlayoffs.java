/*
 * Builds a read-only playoff bracket screen from stored League rows: onCreateView inflates a list
 * layout, and createPage attaches a sectioned adapter to it. The adapter loads every League once.
 * Four round builders then look up teams by conference (1 or 2) and seed (1 to 8) through
 * getLeague, and walk the bracket forward using each League's round flags to decide which team of
 * each pair advanced. createMatchPlayoffs turns two teams into one series with per-round win
 * counts, and getElementContainerList renders those series as rows. Sections run from the world
 * final down to the quarter-finals, and a round with no complete pairing is left out.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.model.comparators.MatchPlayoffsComparator;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.other.MatchPlayoffs;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * InflateParams covers the inflate call in onCreateView, which passes a null parent.
 */
@SuppressLint({"InflateParams", "RtlHardcoded"})
public class FragmentPlayoffs extends BlankFragmentBase {
	
	/****************/
	/*   OVERRIDE   */
	/****************/
	
	@Override public View onCreateView(LayoutInflater pInflater, ViewGroup pContainer, Bundle pSavedInstanceState) {
		// With a null root the layout is not attached to pContainer here; the inflated tree goes
		// into the base-class view field, which createPage reads, so this assignment has to come
		// before createPage.
		view = (ViewGroup) pInflater.inflate(R.layout.blank_fragment_list, null);
		this.loadAdMob();
		createPage();
		return view;
	}
	
	/***************/
	/*   CREATE    */
	/***************/
	
	public FragmentPlayoffs(){
		// Starts with an empty title; setTitle replaces it after construction.
		title = "";
	}
	
	// Builds one series from two teams and appends it to pMatchs only when both sides are present.
	// pVictories is the number of wins earned in earlier rounds (0, 4, 8 or 12, four per finished
	// series). It is subtracted from each team's cumulative playoffsGamesWon so that the row shows
	// only this round's wins.
	private void createMatchPlayoffs(List<MatchPlayoffs> pMatchs, League pLocal, League pVisitor, int pVictories){
		MatchPlayoffs matchTemp = new MatchPlayoffs(getBlankActivity());
		// Scores start at zero so that a missing side still leaves a defined value, though such a
		// match is then discarded.
		matchTemp.resultLocal = 0;
		matchTemp.resultVisitor = 0;
		if (pLocal != null){
			matchTemp.setTeamLocal(pLocal.getTeam());
			matchTemp.teamLocalPositionConference = pLocal.playoffsPosition;
			// Example: a team with 10 total playoff wins shown in the conference-final round
			// (pVictories 8) gets 10 - 8 = 2. The same team in its quarter-final row (pVictories
			// 0) gets 10, which is capped to 4.
			int resultLocal = pLocal.playoffsGamesWon - pVictories;
			matchTemp.resultLocal = resultLocal > 4 ? 4 : resultLocal;
			// The conference is taken from a team not flagged for the world final. If both
			// qualify, the visitor's value overwrites the local's. If both are flagged, as in the
			// final, conference keeps whatever the MatchPlayoffs constructor set.
			if (!pLocal.getIsInSeriesWorldFinal()){
				matchTemp.conference = matchTemp.getTeamLocal().conference;
			}
		}
		if (pVisitor != null){
			matchTemp.setTeamVisitor(pVisitor.getTeam());
			matchTemp.teamVisitorPositionConference = pVisitor.playoffsPosition;
			int resultVisitor = pVisitor.playoffsGamesWon - pVictories;
			matchTemp.resultVisitor = resultVisitor > 4 ? 4 : resultVisitor;
			if (!pVisitor.getIsInSeriesWorldFinal()){
				matchTemp.conference = matchTemp.getTeamVisitor().conference;
			}
		}
		// An unresolved slot (null) drops the whole series, so a round whose pairings are not yet
		// known produces an empty list, and getAdapter omits its section.
		if (pLocal != null && pVisitor != null){
			pMatchs.add(matchTemp);
		}
	}
	
	/****************/
	/*   CONTROLS   */
	/****************/
	
	private void createPage(){
		// Relies on onCreateView having inflated view first; the list id must exist in
		// blank_fragment_list.
		ListView list = (ListView) view.findViewById(R.id.blankFragmentListView);
		list.setAdapter(getAdapter());
	}
	
	private BlankSeparatedListAdapter getAdapter() {
		// All League rows are read once here, and each round builder filters this same list in
		// memory.
		List<League> leagues = BlankDao.getAll(new League(getBlankActivity()));
		BlankSeparatedListAdapter adapter = new BlankSeparatedListAdapter(getBlankActivity());
		// Each builder runs twice, once for the emptiness check and once for the rows. Both calls
		// read the same unchanged list, so they yield the same matches. Sections are added newest
		// round first: world, conference, semis, quarters.
		if (!getFinalMatch(leagues).isEmpty()){
			adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getElementContainerList(getFinalMatch(leagues))), getResources().getString(R.string.playoffs_world));
		}
		if (!getConferenceMatchs(leagues).isEmpty()){
			adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getElementContainerList(getConferenceMatchs(leagues))), getResources().getString(R.string.playoffs_conference));
		}
		if (!getSemisMatchs(leagues).isEmpty()){
			adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getElementContainerList(getSemisMatchs(leagues))), getResources().getString(R.string.playoffs_semifinals));
		}
		if (!getQuarterMatchs(leagues).isEmpty()){
			adapter.addSection(new BlankElementContainerListAdapter(getBlankActivity(), getElementContainerList(getQuarterMatchs(leagues))), getResources().getString(R.string.playoffs_quarters));
		}
		return adapter;
	}
	
	private HomeActivity getBlankActivity(){
		// Casts the host activity, so this fragment only works inside HomeActivity. Before
		// attachment getActivity returns null, and so does this.
		return (HomeActivity) getActivity();
	}
 	
	// Reconstructs the two conference finals. Each conference's eight seeds are first collapsed
	// into four quarter-final winners, then into two semi-final winners, which are paired per
	// conference.
	private List<MatchPlayoffs> getConferenceMatchs(List<League> pLeagues){
		League conference1Seed1 = getLeague(pLeagues, 1, 1);
		League conference1Seed2 = getLeague(pLeagues, 1, 2);
		League conference1Seed3 = getLeague(pLeagues, 1, 3);
		League conference1Seed4 = getLeague(pLeagues, 1, 4);
		League conference1Seed5 = getLeague(pLeagues, 1, 5);
		League conference1Seed6 = getLeague(pLeagues, 1, 6);
		League conference1Seed7 = getLeague(pLeagues, 1, 7);
		League conference1Seed8 = getLeague(pLeagues, 1, 8);
		League conference2Seed1 = getLeague(pLeagues, 2, 1);
		League conference2Seed2 = getLeague(pLeagues, 2, 2);
		League conference2Seed3 = getLeague(pLeagues, 2, 3);
		League conference2Seed4 = getLeague(pLeagues, 2, 4);
		League conference2Seed5 = getLeague(pLeagues, 2, 5);
		League conference2Seed6 = getLeague(pLeagues, 2, 6);
		League conference2Seed7 = getLeague(pLeagues, 2, 7);
		League conference2Seed8 = getLeague(pLeagues, 2, 8);
		
		// Each line replaces the higher seed's variable with the winner of its quarter-final pair:
		// the higher seed if flagged for the semis, otherwise the lower seed if flagged, otherwise
		// null. For example, if seed 1 lost to seed 8, conference1Seed1 now holds seed 8.
		conference1Seed1 = conference1Seed1 != null && conference1Seed1.getIsInSeriesSemis() ? conference1Seed1 : conference1Seed8 != null && conference1Seed8.getIsInSeriesSemis() ? conference1Seed8 : null;
		conference1Seed2 = conference1Seed2 != null && conference1Seed2.getIsInSeriesSemis() ? conference1Seed2 : conference1Seed7 != null && conference1Seed7.getIsInSeriesSemis() ? conference1Seed7 : null;
		conference1Seed3 = conference1Seed3 != null && conference1Seed3.getIsInSeriesSemis() ? conference1Seed3 : conference1Seed6 != null && conference1Seed6.getIsInSeriesSemis() ? conference1Seed6 : null;
		conference1Seed4 = conference1Seed4 != null && conference1Seed4.getIsInSeriesSemis() ? conference1Seed4 : conference1Seed5 != null && conference1Seed5.getIsInSeriesSemis() ? conference1Seed5 : null;
		conference2Seed1 = conference2Seed1 != null && conference2Seed1.getIsInSeriesSemis() ? conference2Seed1 : conference2Seed8 != null && conference2Seed8.getIsInSeriesSemis() ? conference2Seed8 : null;
		conference2Seed2 = conference2Seed2 != null && conference2Seed2.getIsInSeriesSemis() ? conference2Seed2 : conference2Seed7 != null && conference2Seed7.getIsInSeriesSemis() ? conference2Seed7 : null;
		conference2Seed3 = conference2Seed3 != null && conference2Seed3.getIsInSeriesSemis() ? conference2Seed3 : conference2Seed6 != null && conference2Seed6.getIsInSeriesSemis() ? conference2Seed6 : null;
		conference2Seed4 = conference2Seed4 != null && conference2Seed4.getIsInSeriesSemis() ? conference2Seed4 : conference2Seed5 != null && conference2Seed5.getIsInSeriesSemis() ? conference2Seed5 : null;
		
		// The same selection one round on: the 1/8 winner met the 4/5 winner, and the 2/7 winner
		// met the 3/6 winner. Whichever carries the conference-final flag is kept.
		League conferenceFinal1 = conference1Seed1 != null && conference1Seed1.getIsInSeriesConferenceFinal() ? conference1Seed1 : conference1Seed4 != null && conference1Seed4.getIsInSeriesConferenceFinal() ? conference1Seed4 : null;
		League conferenceFinal2 = conference1Seed2 != null && conference1Seed2.getIsInSeriesConferenceFinal() ? conference1Seed2 : conference1Seed3 != null && conference1Seed3.getIsInSeriesConferenceFinal() ? conference1Seed3 : null;
		League conferenceFinal3 = conference2Seed1 != null && conference2Seed1.getIsInSeriesConferenceFinal() ? conference2Seed1 : conference2Seed4 != null && conference2Seed4.getIsInSeriesConferenceFinal() ? conference2Seed4 : null;
		League conferenceFinal4 = conference2Seed2 != null && conference2Seed2.getIsInSeriesConferenceFinal() ? conference2Seed2 : conference2Seed3 != null && conference2Seed3.getIsInSeriesConferenceFinal() ? conference2Seed3 : null;

		List<MatchPlayoffs> matchs = new ArrayList<MatchPlayoffs>();
		// 8 removes the wins from the quarter-final and semi-final series (4 each), leaving only
		// conference-final wins.
		createMatchPlayoffs(matchs, conferenceFinal1, conferenceFinal2, 8);
		createMatchPlayoffs(matchs, conferenceFinal3, conferenceFinal4, 8);
		
		// The display order comes from MatchPlayoffsComparator rather than from insertion order.
		Collections.sort(matchs, new MatchPlayoffsComparator());
		return matchs;
	}
	
	// Turns each series into one row container of six elements. The match object itself is passed
	// to the container constructor alongside the elements.
	private List<BlankElementContainer> getElementContainerList(List<MatchPlayoffs> pMatchs){
		List<BlankElementContainer> matchsList = new ArrayList<BlankElementContainer>();		
		for (MatchPlayoffs match : pMatchs){
			BlankElementContainer container = new BlankElementContainer(match);
			// Rows involving the user's own team use the title background color, and all other
			// rows use the normal content text color.
			int color = match.getIsMathOfUserTeam() ? R.color.app_title_background : R.color.app_content_text_first;		
			// The conference element shows a name resolved by BlankCommons from the numeric
			// conference. For a final that value is whatever createMatchPlayoffs left in place.
			container.add(new BlankElement(2, getString(R.string.element_conference), BlankCommons.getConference(getBlankActivity(), match.conference), color, 3));
			// The seed is printed before the name, for example "(3) " followed by the team name.
			container.add(new BlankElement(4, getString(R.string.element_name), "(" + match.teamLocalPositionConference + ") " + match.getTeamLocal().name, color));
			container.add(new BlankElement(1, getString(R.string.element_result), match.resultLocal, color));
			// A fixed separator between the two result elements, with an empty label.
			container.add(new BlankElement(1, "", " - ", color));
			container.add(new BlankElement(1, getString(R.string.element_result), match.resultVisitor, color));
			container.add(new BlankElement(4, getString(R.string.element_name), "(" + match.teamVisitorPositionConference + ") " + match.getTeamVisitor().name, color));
			matchsList.add(container);
		}
		return matchsList;
	}
	
	// Reconstructs the world final by repeating the quarter and semi collapses, then picking each
	// conference's finalist, and pairing conference 1's finalist with conference 2's.
	private List<MatchPlayoffs> getFinalMatch(List<League> pLeagues){
		League conference1Seed1 = getLeague(pLeagues, 1, 1);
		League conference1Seed2 = getLeague(pLeagues, 1, 2);
		League conference1Seed3 = getLeague(pLeagues, 1, 3);
		League conference1Seed4 = getLeague(pLeagues, 1, 4);
		League conference1Seed5 = getLeague(pLeagues, 1, 5);
		League conference1Seed6 = getLeague(pLeagues, 1, 6);
		League conference1Seed7 = getLeague(pLeagues, 1, 7);
		League conference1Seed8 = getLeague(pLeagues, 1, 8);
		League conference2Seed1 = getLeague(pLeagues, 2, 1);
		League conference2Seed2 = getLeague(pLeagues, 2, 2);
		League conference2Seed3 = getLeague(pLeagues, 2, 3);
		League conference2Seed4 = getLeague(pLeagues, 2, 4);
		League conference2Seed5 = getLeague(pLeagues, 2, 5);
		League conference2Seed6 = getLeague(pLeagues, 2, 6);
		League conference2Seed7 = getLeague(pLeagues, 2, 7);
		League conference2Seed8 = getLeague(pLeagues, 2, 8);
		
		// Collapses each quarter-final pair to its winner by the semis flag, exactly as in
		// getConferenceMatchs.
		conference1Seed1 = conference1Seed1 != null && conference1Seed1.getIsInSeriesSemis() ? conference1Seed1 : conference1Seed8 != null && conference1Seed8.getIsInSeriesSemis() ? conference1Seed8 : null;
		conference1Seed2 = conference1Seed2 != null && conference1Seed2.getIsInSeriesSemis() ? conference1Seed2 : conference1Seed7 != null && conference1Seed7.getIsInSeriesSemis() ? conference1Seed7 : null;
		conference1Seed3 = conference1Seed3 != null && conference1Seed3.getIsInSeriesSemis() ? conference1Seed3 : conference1Seed6 != null && conference1Seed6.getIsInSeriesSemis() ? conference1Seed6 : null;
		conference1Seed4 = conference1Seed4 != null && conference1Seed4.getIsInSeriesSemis() ? conference1Seed4 : conference1Seed5 != null && conference1Seed5.getIsInSeriesSemis() ? conference1Seed5 : null;
		conference2Seed1 = conference2Seed1 != null && conference2Seed1.getIsInSeriesSemis() ? conference2Seed1 : conference2Seed8 != null && conference2Seed8.getIsInSeriesSemis() ? conference2Seed8 : null;
		conference2Seed2 = conference2Seed2 != null && conference2Seed2.getIsInSeriesSemis() ? conference2Seed2 : conference2Seed7 != null && conference2Seed7.getIsInSeriesSemis() ? conference2Seed7 : null;
		conference2Seed3 = conference2Seed3 != null && conference2Seed3.getIsInSeriesSemis() ? conference2Seed3 : conference2Seed6 != null && conference2Seed6.getIsInSeriesSemis() ? conference2Seed6 : null;
		conference2Seed4 = conference2Seed4 != null && conference2Seed4.getIsInSeriesSemis() ? conference2Seed4 : conference2Seed5 != null && conference2Seed5.getIsInSeriesSemis() ? conference2Seed5 : null;
		
		// Reuses the seed 1 and seed 2 variables to hold the two semi-final winners per
		// conference, chosen by the conference-final flag.
		conference1Seed1 = conference1Seed1 != null && conference1Seed1.getIsInSeriesConferenceFinal() ? conference1Seed1 : conference1Seed4 != null && conference1Seed4.getIsInSeriesConferenceFinal() ? conference1Seed4 : null;
		conference1Seed2 = conference1Seed2 != null && conference1Seed2.getIsInSeriesConferenceFinal() ? conference1Seed2 : conference1Seed3 != null && conference1Seed3.getIsInSeriesConferenceFinal() ? conference1Seed3 : null;
		conference2Seed1 = conference2Seed1 != null && conference2Seed1.getIsInSeriesConferenceFinal() ? conference2Seed1 : conference2Seed4 != null && conference2Seed4.getIsInSeriesConferenceFinal() ? conference2Seed4 : null;
		conference2Seed2 = conference2Seed2 != null && conference2Seed2.getIsInSeriesConferenceFinal() ? conference2Seed2 : conference2Seed3 != null && conference2Seed3.getIsInSeriesConferenceFinal() ? conference2Seed3 : null;
		
		// Of those two, the team flagged for the world final is taken, or null if neither is. A
		// null on either side leaves the list empty.
		League conferenceFinal1 = conference1Seed1 != null && conference1Seed1.getIsInSeriesWorldFinal() ? conference1Seed1 : conference1Seed2 != null && conference1Seed2.getIsInSeriesWorldFinal() ? conference1Seed2 : null;
		League conferenceFinal2 = conference2Seed1 != null && conference2Seed1.getIsInSeriesWorldFinal() ? conference2Seed1 : conference2Seed2 != null && conference2Seed2.getIsInSeriesWorldFinal() ? conference2Seed2 : null;
		
		List<MatchPlayoffs> matchs = new ArrayList<MatchPlayoffs>();
		// 12 removes three earlier rounds of four wins each.
		createMatchPlayoffs(matchs, conferenceFinal1, conferenceFinal2, 12);
		
		Collections.sort(matchs, new MatchPlayoffsComparator());
		return matchs;
	}
	
	// Linear scan returning the first League whose team conference and playoff position match, or
	// null when none does. Both values are unboxed with intValue, so a League with a null
	// conference or position throws a NullPointerException here.
	private static League getLeague(List<League> pLeagues, int pConference, int pPosition){
		for (League league : pLeagues){
			if (league.getTeam().conference.intValue() == pConference && league.playoffsPosition.intValue() == pPosition){
				return league;
			}
		}
		return null;
	}
	
	// The quarter-finals need no advancement checks: every seed is paired directly with its mirror
	// seed within the same conference.
	private List<MatchPlayoffs> getQuarterMatchs(List<League> pLeagues){
		League conference1Seed1 = getLeague(pLeagues, 1, 1);
		League conference1Seed2 = getLeague(pLeagues, 1, 2);
		League conference1Seed3 = getLeague(pLeagues, 1, 3);
		League conference1Seed4 = getLeague(pLeagues, 1, 4);
		League conference1Seed5 = getLeague(pLeagues, 1, 5);
		League conference1Seed6 = getLeague(pLeagues, 1, 6);
		League conference1Seed7 = getLeague(pLeagues, 1, 7);
		League conference1Seed8 = getLeague(pLeagues, 1, 8);
		League conference2Seed1 = getLeague(pLeagues, 2, 1);
		League conference2Seed2 = getLeague(pLeagues, 2, 2);
		League conference2Seed3 = getLeague(pLeagues, 2, 3);
		League conference2Seed4 = getLeague(pLeagues, 2, 4);
		League conference2Seed5 = getLeague(pLeagues, 2, 5);
		League conference2Seed6 = getLeague(pLeagues, 2, 6);
		League conference2Seed7 = getLeague(pLeagues, 2, 7);
		League conference2Seed8 = getLeague(pLeagues, 2, 8);
		
		List<MatchPlayoffs> matchs = new ArrayList<MatchPlayoffs>();
		// Pairs 1 with 8, 2 with 7, 3 with 6 and 4 with 5. pVictories 0 means the full win total
		// is shown, capped at 4.
		createMatchPlayoffs(matchs, conference1Seed1, conference1Seed8, 0);
		createMatchPlayoffs(matchs, conference1Seed2, conference1Seed7, 0);
		createMatchPlayoffs(matchs, conference1Seed3, conference1Seed6, 0);
		createMatchPlayoffs(matchs, conference1Seed4, conference1Seed5, 0);
		createMatchPlayoffs(matchs, conference2Seed1, conference2Seed8, 0);
		createMatchPlayoffs(matchs, conference2Seed2, conference2Seed7, 0);
		createMatchPlayoffs(matchs, conference2Seed3, conference2Seed6, 0);
		createMatchPlayoffs(matchs, conference2Seed4, conference2Seed5, 0);
		
		// Up to eight series, sorted by MatchPlayoffsComparator.
		Collections.sort(matchs, new MatchPlayoffsComparator());
		return matchs;
	}
	
	// Collapses each quarter-final pair to the team flagged for the semis, then pairs the 1/8
	// winner with the 4/5 winner, and the 2/7 winner with the 3/6 winner, per conference.
	private List<MatchPlayoffs> getSemisMatchs(List<League> pLeagues){
		League conference1Seed1 = getLeague(pLeagues, 1, 1);
		League conference1Seed2 = getLeague(pLeagues, 1, 2);
		League conference1Seed3 = getLeague(pLeagues, 1, 3);
		League conference1Seed4 = getLeague(pLeagues, 1, 4);
		League conference1Seed5 = getLeague(pLeagues, 1, 5);
		League conference1Seed6 = getLeague(pLeagues, 1, 6);
		League conference1Seed7 = getLeague(pLeagues, 1, 7);
		League conference1Seed8 = getLeague(pLeagues, 1, 8);
		League conference2Seed1 = getLeague(pLeagues, 2, 1);
		League conference2Seed2 = getLeague(pLeagues, 2, 2);
		League conference2Seed3 = getLeague(pLeagues, 2, 3);
		League conference2Seed4 = getLeague(pLeagues, 2, 4);
		League conference2Seed5 = getLeague(pLeagues, 2, 5);
		League conference2Seed6 = getLeague(pLeagues, 2, 6);
		League conference2Seed7 = getLeague(pLeagues, 2, 7);
		League conference2Seed8 = getLeague(pLeagues, 2, 8);
		
		conference1Seed1 = conference1Seed1 != null && conference1Seed1.getIsInSeriesSemis() ? conference1Seed1 : conference1Seed8 != null && conference1Seed8.getIsInSeriesSemis() ? conference1Seed8 : null;
		conference1Seed2 = conference1Seed2 != null && conference1Seed2.getIsInSeriesSemis() ? conference1Seed2 : conference1Seed7 != null && conference1Seed7.getIsInSeriesSemis() ? conference1Seed7 : null;
		conference1Seed3 = conference1Seed3 != null && conference1Seed3.getIsInSeriesSemis() ? conference1Seed3 : conference1Seed6 != null && conference1Seed6.getIsInSeriesSemis() ? conference1Seed6 : null;
		conference1Seed4 = conference1Seed4 != null && conference1Seed4.getIsInSeriesSemis() ? conference1Seed4 : conference1Seed5 != null && conference1Seed5.getIsInSeriesSemis() ? conference1Seed5 : null;
		conference2Seed1 = conference2Seed1 != null && conference2Seed1.getIsInSeriesSemis() ? conference2Seed1 : conference2Seed8 != null && conference2Seed8.getIsInSeriesSemis() ? conference2Seed8 : null;
		conference2Seed2 = conference2Seed2 != null && conference2Seed2.getIsInSeriesSemis() ? conference2Seed2 : conference2Seed7 != null && conference2Seed7.getIsInSeriesSemis() ? conference2Seed7 : null;
		conference2Seed3 = conference2Seed3 != null && conference2Seed3.getIsInSeriesSemis() ? conference2Seed3 : conference2Seed6 != null && conference2Seed6.getIsInSeriesSemis() ? conference2Seed6 : null;
		conference2Seed4 = conference2Seed4 != null && conference2Seed4.getIsInSeriesSemis() ? conference2Seed4 : conference2Seed5 != null && conference2Seed5.getIsInSeriesSemis() ? conference2Seed5 : null;

		List<MatchPlayoffs> matchs = new ArrayList<MatchPlayoffs>();
		// 4 removes the quarter-final wins. A pair whose quarter-final winners are not both known
		// is skipped.
		createMatchPlayoffs(matchs, conference1Seed1, conference1Seed4, 4);
		createMatchPlayoffs(matchs, conference1Seed2, conference1Seed3, 4);
		createMatchPlayoffs(matchs, conference2Seed1, conference2Seed4, 4);
		createMatchPlayoffs(matchs, conference2Seed2, conference2Seed3, 4);
		Collections.sort(matchs, new MatchPlayoffsComparator());
		return matchs;
	}
	
	/************************************/
	/*   ENCAPSULATION OF DATA MEMBERS  */
	/************************************/
	
	public FragmentPlayoffs setTitle(String pTitle) {
		// Returns this so that a title can be set in the same expression that creates the
		// fragment.
		title = pTitle;
		return this;
	}

}
