/*
 * Shows players with no team for one position, sorted by the order stored in preferences and
 * capped at 71 rows, and opens a draft popup for a tapped player. The filter button is hidden, and
 * the order button lets the user choose a new order and then rebuilds the page. createPage runs
 * from onCreateView, again from onResume and on configuration changes, each time re-reading the
 * order preferences. setTitle sets the title and position before display and returns the fragment
 * for chaining.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerInterfaceFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListElements;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerListFilterAndOrder;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.BlankBaseActivity;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("InflateParams")
public class FragmentPlayersDraft extends BlankFragmentBase implements PlayerInterfaceFilterAndOrder {

	/**
	 * Position value matched against positionFirst when loading players; it stays 0 until setTitle
	 * supplies one.
	 */
	private Integer position;

	public FragmentPlayersDraft() {
		super();
		title = "";
		position = 0;
	}

	private BlankElementContainerListAdapter getPlayerElementContainerList() {

		// The defaults are 1 for the sort key and -1 for the direction; createPage reads the same
		// keys, so its button label matches this sort.
		Integer orderBy = BlankPreferences.getInt(getBlankActivity(),
				"PREFERENCE_PLAYER_ORDER_BY",
				1);
		Integer orderType = BlankPreferences
				.getInt(getBlankActivity(),
						"PREFERENCE_PLAYER_ORDER_TYPE",
						-1);

		Player player = new Player(getBlankActivity());
		// The Player instance is the query for BlankDao.getSome, combining this position with the
		// where clause.
		player.positionFirst = position;
		// Only players still undrafted: the list keeps 71, which the drafted ones would fill.
		player.where = "team IS NULL";
		List<Player> players = BlankDao.getSome(player);

		// Sorting happens before the cap, so the rows kept are the first 71 in the chosen order.
		Collections.sort(players, new PlayerComparator(orderBy, orderType));
		// i counts players already added, and the break runs right after the 71st is added (i ==
		// 70). So 100 matches yield 71 rows and 30 matches yield all 30.
		int i = 0;

		List<Player> playersList = new ArrayList<Player>();
		for (Player p : players) {
			playersList.add(p);
			if (i == 70) {
				break;
			}
			i++;
		}

		List<BlankElementContainer> element = PlayerListElements.skills(
				getBlankActivity(), playersList, false);

		return new BlankElementContainerListAdapter(getBlankActivity(), element);
	}

	@Override
	public void createPage() {

		Integer orderBy = BlankPreferences.getInt(getBlankActivity(),
				"PREFERENCE_PLAYER_ORDER_BY",
				1);
		Integer orderType = BlankPreferences
				.getInt(getBlankActivity(),
						"PREFERENCE_PLAYER_ORDER_TYPE",
						-1);

		// Obtener los botones y elementos del layout.
		Button buttonFilter = (Button) view
				.findViewById(R.id.fragmentPlayerFilterButtonFilter);
		// The order button's label joins the skill name for orderBy with ascending when orderType
		// is 1 and descending otherwise, so the default -1 reads as descending.
		Button buttonOrder = (Button) view
				.findViewById(R.id.fragmentPlayerFilterButtonOrder);

		buttonFilter.setVisibility(View.GONE);
		buttonOrder.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// createPage then rebuilds the label and list from the stored preferences.
				PlayerListFilterAndOrder.order(FragmentPlayersDraft.this);
				createPage();
			}
		});

		// Cambiar texto del botones.
		buttonOrder.setText(getString(R.string.button_order_by)
				+ ": "
				+ BlankCommons.getSkillNameOrder(getBlankActivity(), orderBy)
				+ " "
				+ (orderType.intValue() == 1 ? getString(R.string.button_order_type_asc)
						: getString(R.string.button_order_type_desc)));

		// Cambiar texto del elemento donde se muestra la informaci√≥n.
		TextView textViewInfo = (TextView) view
				.findViewById(R.id.fragmentPlayerFilterTextInfo);
		textViewInfo.setText(getString(R.string.info_click_players));

		// Cargar la lista de elementos.
		ListView listView = (ListView) view
				.findViewById(R.id.fragmentPlayerFilterListViewPlayers);
		listView.setAdapter(getPlayerElementContainerList());
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> arg0, View v, int position,
					long arg3) {
				final BlankElementContainer container = (BlankElementContainer) listView
						.getItemAtPosition(position);
				final Player player = (Player) container.object;
				PlayerPopupDescription.showDraft(player);
			}
		});
	}

	@Override
	public BlankBaseActivity getBlankActivity() {
		return (BlankBaseActivity) getActivity();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// The page is rebuilt before the superclass handles the change, so the list and label are
		// redone for the new configuration.
		createPage();
		super.onConfigurationChanged(newConfig);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = (ViewGroup) inflater.inflate(R.layout.fragment_player_filter,
				null);

		loadAdMob();

		createPage();

		return view;

	}

	@Override
	public void onResume() {
		super.onResume();

		// onResume follows onCreateView, so the page is built twice on first display; later
		// resumes reload the list from storage.
		createPage();
	}

	public FragmentPlayersDraft setTitle(String title, Integer position) {
		this.title = title;
		this.position = position;
		return this;
	}
}
