/*
 * Shows per-player statistics for one team through a list built by PlayerListElements.statistics.
 * Tapping a row whose object is a MatchResult with a player opens that player's description popup.
 * The team is found by idTeam in the game held by HomeActivity each time the page is built.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.objects.crud.MatchResult;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;

@SuppressLint("InflateParams")
public class FragmentTeamStatistics extends BlankFragmentBase {
	/**
	 * Id matched by getTeam; falls back to team 1 unless setTitle sets it first.
	 */
	private Integer idTeam;

	public FragmentTeamStatistics() {
		this.title = "";
		this.idTeam = 1;
	}

	public FragmentTeamStatistics setTitle(String title, Integer idTeam) {
		this.title = title;
		this.idTeam = idTeam;
		return this;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = (ViewGroup) inflater.inflate(R.layout.blank_fragment_list, null);
		loadAdMob();
		createPage();
		return view;
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		createPage();
		super.onConfigurationChanged(newConfig);
	}

	private void createPage() {
		// The shared blank list layout supplies the single list view.
		ListView matchListView = (ListView) view.findViewById(R.id.blankFragmentListView);
		matchListView.setAdapter(PlayerListElements.statistics(getBlankActivity(), getTeam()));
		// A final copy so the anonymous click listener can read the list view.
		final ListView matchListView2 = matchListView;
		matchListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				BlankElementContainer element = (BlankElementContainer) matchListView2.getItemAtPosition(position);
				// Rows with no object, or whose result has no player, are ignored on click.
				if (element.object != null) {
					MatchResult matchResult = (MatchResult) element.object;
					if (matchResult.getPlayer() != null) {
						// The player gets the current activity before the popup is shown.
						matchResult.getPlayer().context = getBlankActivity();
						PlayerPopupDescription.show(matchResult.getPlayer());
					}
				}
			}
		});
	}

	// ******************************************************************************************************
	// UTILS CALCULUS
	// ******************************************************************************************************
	private HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}

	private Team getTeam() {
		// Linear scan over every team; returns null when no id matches.
		for (Team team : getBlankActivity().getGame().getAllTeamList()) {
			if (team.id == idTeam) {
				return team;
			}
		}
		return null;
	}
}
