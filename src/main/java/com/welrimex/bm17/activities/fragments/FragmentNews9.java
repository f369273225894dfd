/*
 * Shows a list of type-9 news items and turns each tap into navigation. The fragment's inflated
 * view is filled once in onCreateView. The tapped item's type decides what happens: either a
 * player popup opens, or a drawer item index is written to preferences before the host activity
 * reloads its fragments. The host must be a HomeActivity, since every access goes through that
 * cast.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.adapters.NewsListAdapter;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import java.util.List;

@SuppressLint("InflateParams")
public class FragmentNews9 extends BlankFragmentBase {

	private void createPage() {

		BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_LAST_ADD", 0);
		getBlankActivity().getGame();
		News news = new News(getBlankActivity());
		// The News object is the query for BlankDao.getSome: descending order plus type 9 select
		// what the list shows.
		news.setOrderTypeDesc();
		news.type = 9;
		List<News> newsList = BlankDao.getSome(news);

		ListView listView = (ListView) view.findViewById(R.id.fragmentListInfoList);
		
		listView.setAdapter(new NewsListAdapter(getBlankActivity(),
				R.layout.spinner_news, newsList));
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View v, int posicion,
					long id) {
				News news = (News) listView.getItemAtPosition(posicion);

				// For these types objectId holds a player id: the player is loaded and shown in a
				// popup, and nothing happens when objectId is null.
				if (news.type == 2 || news.type == 3 || news.type == 10
						|| news.type == 10) {

					if (news.objectId != null) {
						Player player = new Player(getBlankActivity());
						player.id = news.objectId;
						BlankDao.loadById(player);

						PlayerPopupDescription.show(player);
					}

				} else if (news.type == 5 || news.type == 12) {
					// Navigation stores a drawer item index and then asks the activity to reload
					// its fragments, so the write must come before the reload; types 5 and 12
					// select item 10.
					BlankPreferences.setInt(getBlankActivity(),
							"BLANK_DRAWER_SELECTED_ITEM", 10);
					getBlankActivity().loadActivityFragments();
				} else if (news.type == 13) {

					if (news.objectId != null) {
						// Type 13 also stores objectId under ITEM_GAME_ANALIZE_OTHER_OBJ beside
						// drawer item 7, and skips navigation entirely when objectId is null.
						BlankPreferences.setInt(getActivity(),
								"BLANK_DRAWER_SELECTED_ITEM", 7);
						BlankPreferences.setInt(getActivity(),
								"ITEM_GAME_ANALIZE_OTHER_OBJ",
								news.objectId);
						getBlankActivity().loadActivityFragments();
					}

				} else if (news.type == 9 || news.type == 6 || news.type == 7) {

					// The match id is saved as PREFERENCE_CALENDAR_MATCH only when objectId
					// exists, but drawer item 13 is selected either way; types not handled by any
					// branch ignore the tap.
					if (news.objectId != null) {
						Match match = new Match(getBlankActivity());
						match.id = news.objectId;
						BlankDao.loadById(match);
						BlankPreferences.setInt(getBlankActivity(), "PREFERENCE_CALENDAR_MATCH", match.id);
					}

					BlankPreferences.setInt(getBlankActivity(),
							"BLANK_DRAWER_SELECTED_ITEM", 13);
					getBlankActivity().loadActivityFragments();
				} else if (news.type == 11 || news.type == 14) {
					BlankPreferences.setInt(getBlankActivity(),
							"BLANK_DRAWER_SELECTED_ITEM", 12);
					getBlankActivity().loadActivityFragments();
				}
			}
		});
	}

	private HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is kept in the inherited view field, which createPage reads, so inflation
		// must come first.
		view = (ViewGroup) inflater.inflate(R.layout.fragment_list_info, null);

		loadAdMob();
		
		createPage();

		return view;

	}
}
