/*
 * Serves a list of fragments to a view pager through FragmentStatePagerAdapter, with each page's
 * tab title taken from the fragment's getTitle. The list passed in is kept as is, so the page
 * count and the pages follow that list.
 */
package com.welrimex.library.activities.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.welrimex.library.activities.fragments.BlankFragmentBase;

import java.util.List;

/**
 * Pager adapter that serves the tab fragments and their titles.
 */
public class BlankTabListAdapter extends FragmentStatePagerAdapter {
	private List<BlankFragmentBase> tabList;

	public BlankTabListAdapter(FragmentManager fragmentManager, List<BlankFragmentBase> list) {
		super(fragmentManager);
		this.tabList = list;
	}

	@Override
	public int getCount() {
		return tabList.size();
	}

	@Override
	public Fragment getItem(int position) {
		return tabList.get(position);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return tabList.get(position).getTitle();
	}
}
