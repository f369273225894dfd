/*
 * Lists news the same way as the season news screen, but the query object is set to news type 10
 * rather than to a season. Taps route by type through drawer-item preferences and a reload of
 * HomeActivity's fragments. Here type 9 opens a player popup instead of the match calendar.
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
public class FragmentNews10 extends BlankFragmentBase {

	private void createPage(){
		BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_LAST_ADD", 0);

		getBlankActivity().getGame();
		News news = new News(getBlankActivity());
		news.setOrderTypeDesc();
		// The query object carries type 10, the only news type this screen asks getSome for.
		news.type = 10;
		List<?> listNews = BlankDao.getSome(news);

		final ListView listViewNews = (ListView) view.findViewById(R.id.fragmentListInfoList);
		listViewNews.setAdapter(new NewsListAdapter(getBlankActivity(), R.layout.spinner_news, listNews));
		// open the screen that belongs to the news type
		listViewNews.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				News news = (News) listViewNews.getItemAtPosition(position);
				// Unlike FragmentNews, type 9 counts as a player item here. A row without objectId
				// does nothing.
				if(news.type == 2 || news.type == 3 || 
						news.type == 10 || news.type == 9){
					if(news.objectId != null){
						Player player = new Player(getBlankActivity());
						player.id = news.objectId;
						BlankDao.loadById(player);
						PlayerPopupDescription.show(player);
					}
				}
				else if(news.type == 5 || news.type == 12){
					// Types 5 and 12 select drawer item 10.
					BlankPreferences.setInt(getBlankActivity(), "BLANK_DRAWER_SELECTED_ITEM", 10);
					getBlankActivity().loadActivityFragments();
				}
				else if(news.type == 13){
					if(news.objectId != null){
						// Type 13 selects drawer item 7 and passes objectId under
						// ITEM_GAME_ANALIZE_OTHER_OBJ, only when objectId is present.
						BlankPreferences.setInt(getActivity(), "BLANK_DRAWER_SELECTED_ITEM", 7);
						BlankPreferences.setInt(getActivity(), "ITEM_GAME_ANALIZE_OTHER_OBJ", news.objectId);
						getBlankActivity().loadActivityFragments();
					}
				}
				else if(news.type == 11 || news.type == 14){
					// Types 11 and 14 select drawer item 12.
					BlankPreferences.setInt(getBlankActivity(), "BLANK_DRAWER_SELECTED_ITEM", 12);
					getBlankActivity().loadActivityFragments();
				}
				else if(news.type == 8 || news.type == 6 || news.type == 7){
					// For types 6, 7 and 8, the match id goes to PREFERENCE_CALENDAR_MATCH when
					// present. Drawer item 13 is selected in either case.
					if(news.objectId != null){
						Match match = new Match(getBlankActivity());
						match.id = news.objectId;
						BlankDao.loadById(match);
						BlankPreferences.setInt(getBlankActivity(), "PREFERENCE_CALENDAR_MATCH", match.id);
					}

					BlankPreferences.setInt(getBlankActivity(), "BLANK_DRAWER_SELECTED_ITEM", 13);
					getBlankActivity().loadActivityFragments();
				}
			}
		});
	}

	/**
	 * The cast ties this fragment to HomeActivity.
	 */
	private HomeActivity getBlankActivity() {
		return (HomeActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// view must be assigned before createPage, which looks up the list in it.
		view = (ViewGroup) inflater.inflate(R.layout.fragment_list_info, null);

		loadAdMob();
		createPage();

		return view;
	}
}
