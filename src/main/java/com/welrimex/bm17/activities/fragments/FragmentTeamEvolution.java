/*
 * Lists a team's players with a potential icon, name, positions, age, current overall average and
 * the change of that average against the stored skillAverage, shown green for a gain and red for a
 * loss. Tapping a row opens that player's description popup. The team is found again by idTeam on
 * each build, and the list is rebuilt on configuration change.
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
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("InflateParams")
public class FragmentTeamEvolution extends BlankFragmentBase {
	/**
	 * Id matched by getTeam; it must be set through setTitle before the view is created.
	 */
	private Integer idTeam;

	public FragmentTeamEvolution() {
		this.title = "";
		// Team 1 is the fallback when setTitle is never called.
		this.idTeam = 1;
	}

	public FragmentTeamEvolution setTitle(String title, Integer idTeam) {
		this.title = title;
		this.idTeam = idTeam;
		return this;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Reuses the shared list-info layout; only its list view is filled.
		view = (ViewGroup) inflater.inflate(R.layout.fragment_list_info, null);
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
		final ListView listView = (ListView) view.findViewById(R.id.fragmentListInfoList);
		listView.setAdapter(getPlayerElementContainerList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Player player = (Player) ((BlankElementContainer) listView.getItemAtPosition(position)).object;
				// The tapped player is given the current activity before being handed to
				// PlayerPopupDescription.show.
				player.context = getBlankActivity();
				PlayerPopupDescription.show(player);
			}
		});
	}

	// ******************************************************************************************************
	// UTILS ADAPTERS
	// ******************************************************************************************************
	private BlankElementContainerListAdapter getPlayerElementContainerList() {
		List<BlankElementContainer> list = new ArrayList<BlankElementContainer>();
		// Sorts the team's player list in place before the rows are built, so the rows follow that
		// order.
		Collections.sort(getTeam().getPlayers(), new PlayerComparator(1, -1));
		for (Player player : getTeam().getPlayers()) {
			// The evolution is the current average minus skillAverage: 72 against 70 gives +2 in
			// green, 68 gives -2 in red, and an equal value gives 0 with a null colour.
			Integer skillAll = BlankObj.toInteger(player.getAverageSkillAll());
			Integer color = null;
			if ((skillAll - player.skillAverage) > 0) {
				color = R.color.holo_green_dark;
			} else if ((skillAll - player.skillAverage) < 0) {
				color = R.color.holo_red_dark;
			}
			BlankElementContainer container = new BlankElementContainer(player);
			// Injured players, those with a non-zero stateInjury, pass null instead of their
			// potential to getImagePotential.
			container.addFirstElement(new BlankElement(1, "", BlankCommons.getImagePotential(player.stateInjury != 0 ? null : BlankObj.toInteger(player.potential))));
			container.add(new BlankElement(4, getString(R.string.element_name), player.getShortName()));
			container.add(new BlankElement(2, getString(R.string.element_position), player.getShortPositions()));
			container.add(new BlankElement(1, getString(R.string.element_age), player.age));
			container.add(new BlankElement(1, getString(R.string.element_average), skillAll));
			container.add(new BlankElement(1, getString(R.string.element_evolution), skillAll - player.skillAverage, color));
			list.add(container);
		}
		return new BlankElementContainerListAdapter(getBlankActivity(), list);
	}

	// ******************************************************************************************************
	// UTILS CALCULUS
	// ******************************************************************************************************
	private HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}

	private Team getTeam() {
		for (Team team : getBlankActivity().getGame().getAllTeamList()) {
			if (team.id == idTeam) {
				return team;
			}
		}
		return null;
	}
}
