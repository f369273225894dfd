/*
 * Hosts a ViewPager of child fragments with a tab strip linked to it. Callers set the tab list and
 * the selected-tab color; onCreateView wraps the list in a BlankTabListAdapter over the child
 * fragment manager, attaches it to the pager and hands the pager to the tab container.
 */
package com.welrimex.library.activities.fragments;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welrimex.library.R;
import com.welrimex.library.activities.adapters.BlankTabListAdapter;
import com.welrimex.library.activities.layouts.BlankTabContainerLayout;

import java.util.ArrayList;
import java.util.List;

public class BlankFragmentTab extends BlankFragmentBase {

	private BlankTabContainerLayout tabContainer;
	private ViewPager tabPager;
	private List<BlankFragmentBase> tabList;

	private Integer selectedTabColor;

	private BlankTabListAdapter tabAdapter;

	/**
	 * Returns a color resource id, defaulting to app_content_text_title when none was set.
	 */
	public Integer getSelectedTabColor() {
		if (selectedTabColor == null) {
			selectedTabColor = R.color.app_content_text_title;
		}
		return selectedTabColor;
	}

	/**
	 * Creates an empty list when none was set, so the pager can end up with no pages.
	 */
	public List<BlankFragmentBase> getTabList() {
		if (tabList == null) {
			tabList = new ArrayList<BlankFragmentBase>();
		}
		return tabList;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		this.view = (ViewGroup) inflater.inflate(R.layout.blank_tab_container, null);

		// The child fragment manager is used because the tab fragments are nested inside this
		// fragment.
		tabAdapter = new BlankTabListAdapter(getChildFragmentManager(), getTabList());

		tabPager = (ViewPager) view.findViewById(R.id.blankTabContainerViewPager);
		tabPager.setAdapter(tabAdapter);

		tabContainer = (BlankTabContainerLayout) view.findViewById(R.id.blankTabContainerTabs);
		tabContainer.setDistributeEvenly(true);
		// Every position gets the same indicator color, resolved from the resource id on each
		// call.
		tabContainer.setCustomTabColorizer(new BlankTabContainerLayout.TabColorizer() {
			@Override
			public int getIndicatorColor(int position) {
				return getResources().getColor(getSelectedTabColor());
			}
		});
		tabContainer.setViewPager(tabPager);

		return this.view;
	}

	public void setSelectedTabColor(Integer selectedTabColor) {
		this.selectedTabColor = selectedTabColor;
	}

	public void setTabList(List<BlankFragmentBase> tabList) {
		this.tabList = tabList;
	}
}
