/*
 * Lists news entries of type 11 and turns a tap on one into navigation. onCreateView inflates the
 * layout into the inherited view field and calls createPage, which queries News through BlankDao,
 * binds the rows with NewsListAdapter and installs a click listener. The listener either shows a
 * player popup or stores a drawer index in BlankPreferences and has HomeActivity reload its
 * fragments.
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
public class FragmentNews11 extends BlankFragmentBase {

	// ----------------------------------------------------------
	// Main
	// ----------------------------------------------------------
	private void createPage() {

		BlankPreferences.getInt(getBlankActivity(), "PREFERENCE_LAST_ADD", 0);

		getBlankActivity().getGame();

		// Lista dei dati
		News obj = new News(getBlankActivity());
		// The News instance works as a query template: its descending order and type 11 decide
		// what getSome returns.
		obj.setOrderTypeDesc();
		obj.type = 11;
		List<News> pList = BlankDao.getSome(obj);

		// Lista News
		final ListView v = (ListView) view.findViewById(R.id.fragmentListInfoList);
		v.setAdapter(new NewsListAdapter(getBlankActivity(), R.layout.spinner_news, pList));
		v.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				News n = (News) v.getItemAtPosition(position);

				// Routing reads the tapped entry's own type, not the type 11 filter; types 2, 3, 9
				// and 10 load the Player whose id is objectId and show its popup, and a null
				// objectId makes the tap do nothing.
				if((n.type == 2) || (n.type == 3) || (n.type == 10) || (n.type == 9)) {
					if(n.objectId != null) {
						Player p = new Player(getBlankActivity());
						p.id = n.objectId;
						BlankDao.loadById(p);
						PlayerPopupDescription.show(p);
					}
				} else if((n.type == 5) || (n.type == 12)) {
					BlankPreferences.setInt(getBlankActivity(), "BLANK_DRAWER_SELECTED_ITEM", 10);
					getBlankActivity().loadActivityFragments();
				} else if((n.type == 13) && (n.objectId != null)) {
					BlankPreferences.setInt(getActivity(), "BLANK_DRAWER_SELECTED_ITEM", 7);
					BlankPreferences.setInt(getActivity(), "ITEM_GAME_ANALIZE_OTHER_OBJ", n.objectId);
					getBlankActivity().loadActivityFragments();
				} else if((n.type == 8) || (n.type == 6) || (n.type == 7)) {
					if(n.objectId != null) {
						Match m = new Match(getBlankActivity());
						m.id = n.objectId;
						BlankDao.loadById(m);
						BlankPreferences.setInt(getBlankActivity(), "PREFERENCE_CALENDAR_MATCH", m.id);
					}
					BlankPreferences.setInt(getBlankActivity(), "BLANK_DRAWER_SELECTED_ITEM", 13);
					getBlankActivity().loadActivityFragments();
				} else if((n.type == 11) || (n.type == 14)) {
					BlankPreferences.setInt(getBlankActivity(), "BLANK_DRAWER_SELECTED_ITEM", 12);
					getBlankActivity().loadActivityFragments();
				}
			}
		});
	}

	// ----------------------------------------------------------
	// Utils
	// ----------------------------------------------------------
	private HomeActivity getBlankActivity() {
		// The host must be a HomeActivity, or this cast throws ClassCastException.
		return (HomeActivity) getActivity();
	}

	// ----------------------------------------------------------
	// Override: Fragment
	// ----------------------------------------------------------
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = (ViewGroup) inflater.inflate(R.layout.fragment_list_info, null);

		// view is assigned before createPage because createPage looks up the list inside it; the
		// null parent passed to inflate is what the class-level lint suppression covers.
		loadAdMob();
		createPage();
		return view;
	}
}
