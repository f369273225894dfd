/*
 * Builds a list with one row for each Winner record, in the order set by setOrderTypeDesc. Each
 * row shows the season, the user team's position and result, the league winner, the league MVP and
 * the playoffs winner. onCreateView inflates the layout into the inherited view field, and only
 * then does createPage bind the adapter built by getWinnersAdapter and hide the info text. Related
 * teams and players are loaded by id one at a time while the rows are built.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.model.objects.crud.Winner;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint suppression covers the null parent passed to inflate in onCreateView.
 */
@SuppressLint("InflateParams")
public class FragmentWinners extends BlankFragmentBase {

	/* PRIVATE ===================================================================================== */
	private void createPage() {
		((ListView)view.findViewById(R.id.fragmentListInfoList)).setAdapter(getWinnersAdapter());
		((TextView)view.findViewById(R.id.fragmentListInfoText)).setVisibility(View.INVISIBLE);
	}
	
	/**
	 * Throws ClassCastException if the fragment is hosted by any activity other than HomeActivity.
	 */
	private HomeActivity getBlankActivity() { return (HomeActivity)getActivity(); }

	private BlankElementContainerListAdapter getWinnersAdapter() {
		List<BlankElementContainer> elements = new ArrayList<BlankElementContainer>();
		// This Winner serves only as a query template: its context and its descending-order
		// setting tell BlankDao.getAll what to fetch and how to sort it.
		Winner winner = new Winner(getActivity());
			   winner.setOrderTypeDesc();
		List<Winner> objects = BlankDao.getAll(winner);
			for (Winner e : objects) {
				BlankElementContainer container = new BlankElementContainer(e);
						// The season goes into the leading first-element slot, apart from the
						// regular cells added below.
						container.addFirstElement(new BlankElement(1, getString(R.string.element_season), BlankObj.toString(e.season), R.color.app_content_text_first, null));
						// Adding the container before filling it still works, because the list
						// holds the same object that the following add calls change.
						elements.add(container);
						if (e.leagueWinner != null) {
							// The referenced team has to be loaded by id before getShortName can
							// return its name.
							BlankDao.loadById(e.leagueWinner);
							container.add(new BlankElement(2, getString(R.string.history_user_team_position), e.userPosition, R.color.app_content_text_first, Gravity.CENTER));
							container.add(new BlankElement(4, getString(R.string.history_user_team_result), e.userResult, R.color.app_content_text_first, null));
							container.add(new BlankElement(2, getString(R.string.history_league_winner), e.leagueWinner.getShortName(), R.color.app_content_text_first, null));
						} else {
							// Three blank centred cells stand in for position, result and league
							// winner, so a row without a league winner still has three cells here.
							container.add(new BlankElement(2, "", "", R.color.app_content_text_first, Gravity.CENTER));
							container.add(new BlankElement(2, "", "", R.color.app_content_text_first, Gravity.CENTER));
							container.add(new BlankElement(2, "", "", R.color.app_content_text_first, Gravity.CENTER));
						}
						// A stored MVP name string takes precedence; the linked player is loaded
						// only when that string is null.
						String string = e.leagueMvpStr;
						if (string == null) {
							if (e.leagueMvp != null) {
								BlankDao.loadById(e.leagueMvp);
								string = e.leagueMvp.getShortName();
							}
						}
						// Either way exactly one cell is added, a blank one when there is no name,
						// so the later columns keep their place.
						if (string != null)
							container.add(new BlankElement(3, getString(R.string.history_league_mvp), string, R.color.app_content_text_first, null));
						else container.add(new BlankElement(2, "", "", R.color.app_content_text_first, Gravity.CENTER));
						if (e.playoffsWinner != null) {
							// Same load-then-read pattern as the league winner; a null playoffs
							// winner gives one blank cell.
							BlankDao.loadById(e.playoffsWinner);
							container.add(new BlankElement(2, getString(R.string.history_playofs_winner), e.playoffsWinner.getShortName(), R.color.app_content_text_first, null));
						} else {
							container.add(new BlankElement(2, "", "", R.color.app_content_text_first, Gravity.CENTER));
						}
					}
		return new BlankElementContainerListAdapter(getBlankActivity(), elements);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
		// With a null root, layout parameters from any parent are not applied to the inflated
		// view; view must be set before createPage runs.
		view = (ViewGroup)inflater.inflate(R.layout.fragment_list_info, null);
		loadAdMob();
		createPage();
		return view;
	}
	
}
