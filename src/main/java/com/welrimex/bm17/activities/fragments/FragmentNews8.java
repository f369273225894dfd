/*
 * Lists News rows and routes each tap on a row by that row's type. The rows come from
 * BlankDao.getSome, given a News query object with type 8 and descending order. onCreateView fills
 * the inherited view field before createPage reads the ListView from it, so that order must hold.
 * A tap either writes integer preferences and calls HomeActivity.loadActivityFragments, or loads a
 * Player by id and shows it in a popup.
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

/**
 * Silences the lint warning raised by inflating a layout with a null parent, as onCreateView does.
 */
@SuppressLint("InflateParams")
public class FragmentNews8 extends BlankFragmentBase {
	
	private void createPage(){
		//News
		BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_LAST_ADD", 0);
		getBlankActivity().getGame();
		News news = new News(getBlankActivity());
		news.setOrderTypeDesc();
		news.type = 8;
		List<News> newsList = BlankDao.getSome(news);
		//News list
		ListView listView = (ListView)view.findViewById(R.id.fragmentListInfoList);
		listView.setAdapter(new NewsListAdapter(getBlankActivity(), R.layout.spinner_news, newsList));
		//Listener
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
				News selNews = (News)listView.getItemAtPosition(position);
				//Open the screen that belongs to the news type
				if(selNews.type != 2 && selNews.type != 3 && selNews.type != 10 && selNews.type != 9){
					if(selNews.type == 5 || selNews.type == 12){
						BlankPreferences.setInt(getBlankActivity(), "BLANK_DRAWER_SELECTED_ITEM", 10);
						getBlankActivity().loadActivityFragments();
					}else if(selNews.type == 13 && selNews.objectId != null){
						BlankPreferences.setInt(getActivity(), "BLANK_DRAWER_SELECTED_ITEM", 7);
						BlankPreferences.setInt(getActivity(), "ITEM_GAME_ANALIZE_OTHER_OBJ", selNews.objectId);
						getBlankActivity().loadActivityFragments();
					}else if(selNews.type == 8 || selNews.type == 6 || selNews.type == 7){
						// The match id is stored only when present; the drawer preference and the
						// reload below run in both cases.
						if(selNews.objectId != null){
							Match m = new Match(getBlankActivity());
							m.id = selNews.objectId;
							BlankDao.loadById(m);
							BlankPreferences.setInt(getBlankActivity(), "PREFERENCE_CALENDAR_MATCH", m.id);
						}
						BlankPreferences.setInt(getBlankActivity(), "BLANK_DRAWER_SELECTED_ITEM", 13);
						getBlankActivity().loadActivityFragments();
					}else if(selNews.type == 11 || selNews.type == 14){
						BlankPreferences.setInt(getBlankActivity(), "BLANK_DRAWER_SELECTED_ITEM", 12);
						getBlankActivity().loadActivityFragments();
					}
				}else if(selNews.objectId != null){
					Player p = new Player(getBlankActivity());
					p.id = selNews.objectId;
					BlankDao.loadById(p);
					PlayerPopupDescription.show(p);
				}
			}
	    });
	}
	
	/**
	 * The cast needs this fragment to be hosted by a HomeActivity; getActivity returns null once
	 * the fragment is detached.
	 */
	private HomeActivity getBlankActivity(){
		return (HomeActivity)getActivity();
	}
	
	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = (ViewGroup)inflater.inflate(R.layout.fragment_list_info, null);
		loadAdMob();
		createPage();
		return view;
    }
}
