/*
 * Navigation drawer fragment that lists sections of BlankDrawerItem entries and tells the hosting
 * BlankBaseActivity when one is picked. Sections come from the constructor or, when none were
 * given, from a default set built on first use. With more than one section, a separated adapter is
 * used, with each section headed by its first item's group. A click on an item with an id closes
 * the drawer, then stores that id in preferences and either reloads the activity's fragments or
 * reinitialises the activity.
 */
package com.welrimex.library.activities.fragments;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.library.R;
import com.welrimex.library.activities.BlankBaseActivity;
import com.welrimex.library.activities.adapters.BlankDrawerItemListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankDrawerItem;
import com.welrimex.library.commons.BlankPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BlankFragmentDrawer extends BlankFragmentBase {

	/**
	 * Preference key for the id of the last chosen item; it is read as 0 when unset.
	 */
	public static final String BLANK_DRAWER_SELECTED_ITEM = "BLANK_DRAWER_SELECTED_ITEM";

	private ListView listView;
	private List<List<BlankDrawerItem>> drawerItemsList;
	private Integer color;

	public BlankFragmentDrawer() {
		super();
		this.drawerItemsList = null;
	}

	@SuppressWarnings("unchecked")
	public BlankFragmentDrawer(List<BlankDrawerItem>... drawerItemsList) {
		super();
		this.drawerItemsList = Arrays.<List<BlankDrawerItem>> asList(drawerItemsList);
	}

	private BlankBaseActivity getBlankBaseActivity() {
		return (BlankBaseActivity) getActivity();
	}

	/**
	 * Built lazily because getString needs the fragment attached to a context. Every default item
	 * has a null id, so clicks on them are ignored. Some entries are added only when the app name
	 * starts with the checked prefix.
	 */
	private List<List<BlankDrawerItem>> getDrawerItemList() {
		if (drawerItemsList == null) {

			// Credits
			List<BlankDrawerItem> creditsDrawerItemList = new ArrayList<BlankDrawerItem>();
			creditsDrawerItemList.add(new BlankDrawerItem(null, "Credits", getString(R.string.blank_games_name), getString(R.string.blank_games_slogan)));

			// Creators
			List<BlankDrawerItem> creatorsDrawerItemList = new ArrayList<BlankDrawerItem>();
			creatorsDrawerItemList.add(new BlankDrawerItem(null, R.drawable.user, "Creators", "Alex Moreno Vidal", null));
			creatorsDrawerItemList.add(new BlankDrawerItem(null, R.drawable.user, "Creators", "Pablo Ruiz Ortega", null));
			if (getString(R.string.app_name).startsWith("SBM")) {
				creatorsDrawerItemList.add(new BlankDrawerItem(null, R.drawable.user, "Creators", "Luis Navarro", null));
			}

			// Contact
			List<BlankDrawerItem> contactDrawerItemList = new ArrayList<BlankDrawerItem>();
			contactDrawerItemList.add(new BlankDrawerItem(null, R.drawable.company, "Contact", "studio@studio.example", null));

			contactDrawerItemList.add(new BlankDrawerItem(null, R.drawable.email, "Contact", "alex@mail.example", "Alex"));
			contactDrawerItemList.add(new BlankDrawerItem(null, R.drawable.email, "Contact", "pablo@mail.example", "Pablo"));
			if (getString(R.string.app_name).startsWith("SBM")) {
				contactDrawerItemList.add(new BlankDrawerItem(null, R.drawable.email, "Contact", "luis@mail.example", "Luis"));
			}

			contactDrawerItemList.add(new BlankDrawerItem(null, R.drawable.twitter, "Contact", "@alex_dev", "Alex"));
			contactDrawerItemList.add(new BlankDrawerItem(null, R.drawable.twitter, "Contact", "@pablo_dev", "Pablo"));
			if (getString(R.string.app_name).startsWith("SBM")) {
				contactDrawerItemList.add(new BlankDrawerItem(null, R.drawable.twitter, "Contact", "@luis_dev", "Luis"));
			}

			// Final Items
			drawerItemsList = new ArrayList<List<BlankDrawerItem>>();
			drawerItemsList.add(creditsDrawerItemList);
			drawerItemsList.add(creatorsDrawerItemList);
			drawerItemsList.add(contactDrawerItemList);
		}
		return drawerItemsList;
	}

	private void loadDrawerAdapter() {
		// Every section must be non-empty, since get(0) supplies its group or its adapter; an
		// empty outer list fails in the else branch.
		if (getDrawerItemList().size() > 1) {
			BlankSeparatedListAdapter adapter = new BlankSeparatedListAdapter(getActivity(), getColor());
			for (List<BlankDrawerItem> drawerItemList : getDrawerItemList()) {
				adapter.addSection(new BlankDrawerItemListAdapter(getActivity(), drawerItemList, getColor()), drawerItemList.get(0).group);
			}
			listView.setAdapter(adapter);
		} else {
			listView.setAdapter(new BlankDrawerItemListAdapter(getActivity(), getDrawerItemList().get(0), getColor()));
		}
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
				final BlankDrawerItem drawerItem = (BlankDrawerItem) listView.getItemAtPosition(position);
				// Only entries with an id react; the clicked row's title and text are made bold.
				if (drawerItem != null && drawerItem.id != null) {
					((TextView) view.findViewById(R.id.blankDrawerItemTextViewTitle)).setTypeface(null, Typeface.BOLD);
					((TextView) view.findViewById(R.id.blankDrawerItemTextViewText)).setTypeface(null, Typeface.BOLD);

					int selectedItemId = BlankPreferences.getInt(getActivity(), BLANK_DRAWER_SELECTED_ITEM, 0);

					// For example, with stored id 3, clicking item 5 whose resetFragments is true
					// shows the loading fragment now and reloads the fragments later. Clicking
					// item 3 again only reinitialises the activity. A null resetFragments would
					// throw when unboxed.
					final boolean resetFragments = drawerItem.resetFragments && selectedItemId != drawerItem.id;
					if (resetFragments) {
						getBlankBaseActivity().loadLoadingFragment();
					}

					getBlankBaseActivity().closeDrawer();
					// The delayed task waits 330 ms after closeDrawer. The preference is written
					// only inside it, so the comparison above still sees the previous selection;
					// the task does nothing if listView is null.
					getBlankBaseActivity().getDrawerLayout().postDelayed(new Runnable() {
						@Override
						public void run() {
							if (listView != null) {
								BlankPreferences.setInt(getActivity(), BLANK_DRAWER_SELECTED_ITEM, drawerItem.id);
								if (resetFragments) {
									getBlankBaseActivity().loadActivityFragments();
								} else {
									getBlankBaseActivity().initActivity();
								}
							}
						}
					}, 330L);
				}
			}
		});
	}

	/**
	 * Holds a color resource id, not a color value; it defaults to app_content_text_title when
	 * unset.
	 */
	public Integer getColor() {
		if (color == null) {
			color = R.color.app_content_text_title;
		}
		return color;
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflated without a parent, hence the lint suppression. view and listView are assigned
		// before the helpers that read them.
		this.view = (ViewGroup) inflater.inflate(R.layout.blank_fragment_drawer, null);

		listView = (ListView) view.findViewById(R.id.blankFragmentListView);
		updateListViewDivider(listView);

		loadDrawerAdapter();

		return this.view;
	}

	/**
	 * Only adapters created afterwards use the new color, so set it before onCreateView.
	 */
	public void setColor(int color) {
		this.color = color;
	}
}
