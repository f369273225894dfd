/*
 * Shows league standings as a sectioned list built from one BlankDaoExtra.getClassification query.
 * The conference field picks the layout: null gives two conference sections, and any other value
 * gives three division sections of that conference. getLeagueList filters the query for each
 * section, and getLeagueElementContainerList turns each filtered list into rows. A row click
 * stores the team id in BlankPreferences and asks HomeActivity to reload its fragments.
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
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"RtlHardcoded", "InflateParams"})
public class FragmentLeague extends BlankFragmentBase
{
	// The constructor sets it to 0 and setTitle replaces it; it is null only when setTitle is
	// given null.
	private Integer conference = null;

	public FragmentLeague()
	{
		this.title = "";
		this.conference = 0;
	}

	// Reads this.view, so onCreateView must assign the view before calling this.
	private void createPage() {
		final ListView listView = (ListView)this.view.findViewById(R.id.blankFragmentListView);
		listView.setAdapter(getLeagueAdapter());
		listView.setOnItemClickListener(
			new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id ) {
					League league = (League)((BlankElementContainer)listView.getItemAtPosition(position)).object;
					// Both preference values are written before loadActivityFragments is called,
					// so they are in place when it runs.
					BlankPreferences.setInt(getActivity(), "BLANK_DRAWER_SELECTED_ITEM", 7);
					BlankPreferences.setInt(getActivity(), "ITEM_GAME_ANALIZE_OTHER_OBJ", league.getTeam().id);
					getBlankActivity().loadActivityFragments();
				}
			}
		);
	}

	private HomeActivity getBlankActivity() {
		return (HomeActivity)getActivity();
	}

	private BlankSeparatedListAdapter getLeagueAdapter() {
		BlankSeparatedListAdapter blankSeparatedListAdapter = new BlankSeparatedListAdapter(getBlankActivity());
		// One query serves every section; each section only filters this list.
		List<Classification> classification = BlankDaoExtra.getClassification(new Classification(getBlankActivity()));
		if (this.conference == null) {
			// The user's conference is listed first. A user in conference 2 sees sections 2 then
			// 1; any value other than 1 is paired with conference 1.
			int selectedConference = getBlankActivity().getGame().getUserTeam().conference;
			int conference = selectedConference == 1 ? 2 : 1;
			blankSeparatedListAdapter.addSection(
					getLeagueElementContainerList(getLeagueList(classification, selectedConference, null)),
					BlankCommons.getConference(getActivity(), selectedConference));
			blankSeparatedListAdapter.addSection(
					getLeagueElementContainerList(getLeagueList(classification, conference, null)),
					BlankCommons.getConference(getActivity(), conference));
		} else {
			// Conference 1 maps to divisions 1, 2 and 3, and any other value maps to 4, 5 and 6.
			// The constructor's 0 therefore shows divisions 4 to 6 when setTitle is never called.
			int division = conference == 1 ? 1 : 4;
			blankSeparatedListAdapter.addSection(
					getLeagueElementContainerList(getLeagueList(classification, null, division)),
					BlankCommons.getConference(getBlankActivity(), conference) + " - " +
					BlankCommons.getDivision(getBlankActivity(), division));
			division = conference == 1 ? 2 : 5;
			blankSeparatedListAdapter.addSection(
					getLeagueElementContainerList(getLeagueList(classification, null, division)),
					BlankCommons.getConference(getBlankActivity(), conference) + " - " +
					BlankCommons.getDivision(getBlankActivity(), division));
			division = conference == 1 ? 3 : 6;
			blankSeparatedListAdapter.addSection(
					getLeagueElementContainerList(getLeagueList(classification, null, division)),
					BlankCommons.getConference(getBlankActivity(), conference) + " - " +
					BlankCommons.getDivision(getBlankActivity(), division));
		}
		return blankSeparatedListAdapter;
	}

	private BlankElementContainerListAdapter getLeagueElementContainerList(List<Classification> classificationList) {
		List<BlankElementContainer> blankElementContainerList = new ArrayList<BlankElementContainer>();
		for (Classification classification : classificationList) {
			BlankElementContainer blankElementContainer = new BlankElementContainer(classification);
			// The position is shown in orange when isClassified is set, otherwise in the normal
			// colour.
			blankElementContainer.addFirstElement(new BlankElement(1, getString(R.string.element_position),
					BlankObj.toString(classification.positionInConference),
					classification.isClassified ? R.color.holo_orange_dark : R.color.app_content_text_first, null));
			// The user's team is shown in the title colour throughout its row.
			Integer color = classification.getTeam().isUserTeam ? R.color.app_content_text_title : R.color.app_content_text_first;
			blankElementContainer.add(new BlankElement(4, getString(R.string.element_name), classification.getTeam().name, color, 3));
			blankElementContainer.add(new BlankElement(2, getString(R.string.element_won), classification.gamesWon, color, null));
			blankElementContainer.add(new BlankElement(2, getString(R.string.element_lost), classification.gamesLost, color, null));
			blankElementContainer.add(new BlankElement(2, getString(R.string.element_total), classification.gamesWon + classification.gamesLost, color, null));
			// Per-game averages use integer division: 1575 points over 12 wins and 3 losses gives
			// 105. A total of zero points shows null instead of dividing.
			blankElementContainer.add(new BlankElement(2, getString(R.string.element_scored),
					classification.pointsScored != 0 ? (classification.pointsScored / (classification.gamesWon + classification.gamesLost)) : null, color, null));
			blankElementContainer.add(new BlankElement(2, getString(R.string.element_allowed),
					classification.pointsAllowed != 0 ? (classification.pointsAllowed / (classification.gamesWon + classification.gamesLost)) : null, color, null));
			blankElementContainerList.add(blankElementContainer);
		}
		return new BlankElementContainerListAdapter(getBlankActivity(), blankElementContainerList);
	}

	// The division test comes first, so a division section ignores conference. Rows keep the order
	// returned by the query.
	private List<Classification> getLeagueList(List<Classification> classificationList, Integer conference, Integer division) {
		List<Classification> classificationReturnList = new ArrayList<Classification>();
		for (Classification classification : classificationList) {
			if (division != null && division == classification.division) {
				classificationReturnList.add(classification);
			} else if (conference != null && conference == classification.conference) {
				classificationReturnList.add(classification);
			}
		}
		return classificationReturnList;
	}

	@Override
	public void onConfigurationChanged(Configuration configuration) {
		// The page is rebuilt before the base class handles the change.
		createPage();
		super.onConfigurationChanged(configuration);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// this.view has to be set before createPage, which looks up the list view inside it.
		this.view = (ViewGroup)inflater.inflate(R.layout.blank_fragment_list, null);
		loadAdMob();
		createPage();
		return this.view;
	}

	// The conference given here picks the layout built by getLeagueAdapter, and the method returns
	// this so it can be chained.
	public FragmentLeague setTitle(String title, Integer conference) {
		this.title = title;
		this.conference = conference;
		return this;
	}

}
