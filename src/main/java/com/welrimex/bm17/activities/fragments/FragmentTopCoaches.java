/*
 * Builds a list of every coach, sorted with CoachComparator, and shows each coach as one row of
 * labelled cells: a potential image, name, team, age and two shooting symbols from
 * FragmentSelectTeam.getSimbol. onCreateView inflates the list layout, loads the ad and calls
 * createPage. createPage finds the ListView inside the inflated view and attaches a newly built
 * adapter. A configuration change runs createPage again, so the list is rebuilt from the database.
 * createPage relies on the view field assigned in onCreateView, so it cannot run before it.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerInterfaceFilterAndOrder;
import com.welrimex.bm17.model.comparators.CoachComparator;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressLint("InflateParams")
public class FragmentTopCoaches extends BlankFragmentBase implements PlayerInterfaceFilterAndOrder {

    /**
     * Loads every coach with BlankDao.getAll, using a Coach bound to the activity as the query
     * object, then sorts the returned list in place. Each coach is wrapped in a
     * BlankElementContainer that carries the coach itself. An empty result gives an adapter with
     * no rows.
     */
    private BlankElementContainerListAdapter getCoachElementContainerList() {
        Coach coach = new Coach(getBlankActivity());
        List<Coach> list = BlankDao.getAll(coach);
        Collections.sort(list, new CoachComparator());

        List<BlankElementContainer> elementList = new ArrayList<>();
        for (Coach coach2 : list) {
            BlankElementContainer element = new BlankElementContainer(coach2);
            // The potential image is placed first, ahead of the labelled cells appended below. The
            // leading integer of each BlankElement (1, 4 or 2) is passed straight through to the
            // adapter's element type.
            element.addFirstElement(
                    new BlankElement(
                            1,
                            "",
                            BlankCommons.getImagePotential(coach2.getPotential())));
            element.add(
                    new BlankElement(
                            4,
                            getString(R.string.element_name),
                            coach2.name));
            // A coach with no team gives a null value for this cell instead of throwing on
            // getTeam().name.
            element.add(
                    new BlankElement(
                            2,
                            getString(R.string.element_team),
                            coach2.getTeam() == null ? null : coach2.getTeam().name));
            element.add(
                    new BlankElement(
                            2,
                            getString(R.string.element_age),
                            coach2.age));
            // Both shooting cells use the same threshold of 40. They differ only in the flag given
            // to getSimbol: FALSE for interior, TRUE for triple.
            element.add(
                    new BlankElement(
                            2,
                            getString(R.string.element_coach_shot_interior),
                            FragmentSelectTeam.getSimbol(
                                    coach2.baseShotIntPercent,
                                    40,
                                    Boolean.FALSE)));
            element.add(
                    new BlankElement(
                            2,
                            getString(R.string.element_coach_shot_triple),
                            FragmentSelectTeam.getSimbol(
                                    coach2.baseShotTriplePercent,
                                    40,
                                    Boolean.TRUE)));
            elementList.add(element);
        }
        return new BlankElementContainerListAdapter(getBlankActivity(), elementList);
    }

    @Override
    public void createPage() {
        ListView listView = (ListView) view.findViewById(R.id.blankFragmentListView);
        listView.setAdapter(getCoachElementContainerList());
    }

    @Override
    public HomeActivity getBlankActivity() {
        return (HomeActivity) getActivity();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The adapter is recreated before the superclass handles the change, so every rotation or
        // similar change triggers a fresh database read.
        createPage();
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        // The layout is inflated with a null parent, so root layout params from the XML are not
        // applied; the class-level SuppressLint silences the matching lint warning. view must be
        // assigned before createPage, which looks up the ListView through it.
        view = (ViewGroup) inflater.inflate(R.layout.blank_fragment_list, null);
        loadAdMob();
        createPage();
        return view;
    }

}
