/*
 * Fragment that lists every team in six division sections, each row showing a trophy icon, the
 * team name and the achievement number stored in the preferences under the team code. onCreateView
 * inflates a list layout, loads the ad and builds the adapter one division at a time. While
 * building, a division clears the shared empty flag when any of its teams has a non-zero
 * achievement. After all six sections are added, an info dialog is shown if no division cleared
 * the flag.
 */
package com.welrimex.bm17.activities.fragments;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.fragments.BlankFragmentBase;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

@SuppressLint({"InflateParams", "RtlHardcoded"})
public class FragmentAchievements extends BlankFragmentBase {

    // Prefix of the preference key: the team code is appended, so a team whose code is X reads the
    // key ACHIEVEMENT_X.
    public static String ACHIEVEMENT = "ACHIEVEMENT_";
    // Starts true and only getTeamElementContainerList sets it, and only to false. Nothing sets it
    // back to true, so once cleared it stays false for the life of this fragment instance.
    private Boolean empty = true;

    /**
     * Create all view elements in the page
     */
    private void createPage() {
        // Create team list
        ListView listView = (ListView) this.view
                .findViewById(R.id.blankFragmentListView);
        // Building the adapter can also open the info dialog, so the dialog appears while the page
        // is being created.
        listView.setAdapter(this.getTeamAdapter());
    }

    /**
     * Get the image for the achievement depending on the position
     *
     * @param achievement position previous season
     * @return image for the list
     */
    private int getImage(int achievement) {
        // 0 is the default read from the preferences when no value is stored, so teams without an
        // achievement get the generic drawer icon.
        if (achievement == 0) {
            return R.drawable.drawer_achievements;
        } else if (achievement <= 3) {
            return R.drawable.trophy_gold;
        } else if (achievement <= 6) {
            return R.drawable.trophy_silver;
        } else if (achievement <= 9) {
            return R.drawable.trophy_bronze;
        } else {
            return R.drawable.trophy_rest;
        }

    }

    /**
     * Return the team adapter for the list with the
     * achievements of the teams
     *
     * @return team adapter
     */
    private BlankSeparatedListAdapter getTeamAdapter() {
        // Team list
        BlankSeparatedListAdapter jsla = new BlankSeparatedListAdapter(
                this.getBlankActivity());

        // Divisions 1-3 are titled with the east conference and 4-6 with the west. Each title
        // joins the conference and division names with " - ". The number passed selects which
        // teams fill the section.
        jsla.addSection(new BlankElementContainerListAdapter(this.getBlankActivity(),
                        this.getTeamElementContainerList(1)),
                this.getString(R.string.conference_east) + " - " + this.getString(R.string.division_e1));

        jsla.addSection(new BlankElementContainerListAdapter(this.getBlankActivity(),
                        this.getTeamElementContainerList(2)),
                this.getString(R.string.conference_east) + " - " + this.getString(R.string.division_e2));

        jsla.addSection(new BlankElementContainerListAdapter(this.getBlankActivity(),
                        this.getTeamElementContainerList(3)),
                this.getString(R.string.conference_east) + " - " + this.getString(R.string.division_e3));

        jsla.addSection(new BlankElementContainerListAdapter(this.getBlankActivity(),
                        this.getTeamElementContainerList(4)),
                this.getString(R.string.conference_west) + " - " + this.getString(R.string.division_w1));

        jsla.addSection(new BlankElementContainerListAdapter(this.getBlankActivity(),
                        this.getTeamElementContainerList(5)),
                this.getString(R.string.conference_west) + " - " + this.getString(R.string.division_w2));

        jsla.addSection(new BlankElementContainerListAdapter(this.getBlankActivity(),
                        this.getTeamElementContainerList(6)),
                this.getString(R.string.conference_west) + " - " + this.getString(R.string.division_w3));

        // Read only here, after getTeamElementContainerList has run for all six divisions, so the
        // dialog depends on every team.
        if (this.empty) {
            BlankAlert.showInfoDialog(this.getBlankActivity(), R.string.alert_won_achivement);
        }

        return jsla;
    }

    /**
     * Get the element containers of the teams of one division
     * with their achievement.
     *
     * @return team element container
     */
    private List<BlankElementContainer> getTeamElementContainerList(int division) {
        // Criteria object with only the division set, handed to BlankDao.getSome to get the teams
        // listed in this section.
        Team teamCr = new Team(this.getBlankActivity());
        teamCr.division = division;
        List<Team> teams = BlankDao.getSome(teamCr);

        List<BlankElementContainer> cList = new ArrayList<>();

        // Create a element row the team
        BlankElementContainer container;
        BlankElement bte;
        int achievement;

        int trues = 0;

        for (Team team : teams) {
            // A team with no stored key reads 0, which the rest of the loop treats as no
            // achievement.
            achievement = BlankPreferences.getInt(this.getBlankActivity(),
                    FragmentAchievements.ACHIEVEMENT + team.code, 0);

            // Counts teams with an achievement in this division. Only whether the count is
            // non-zero is used below.
            if (achievement != 0) {
                trues++;
            }

            // The team becomes the container's object, and three elements follow: the icon first,
            // then the name, then the season value.
            container = new BlankElementContainer(team);

            bte = new BlankElement(1, "", this.getImage(achievement));
            container.addFirstElement(bte);

            bte = new BlankElement(6, this.getString(R.string.element_team),
                    team.name, null, 3);
            container.add(bte);

            // An achievement of 0 is passed as null rather than 0.
            bte = new BlankElement(2, this.getString(R.string.element_season),
                    achievement == 0 ? null : achievement);
            container.add(bte);

            cList.add(container);
        }

        // This only clears the flag, so a later division without achievements cannot undo an
        // earlier one.
        if (trues != 0) {
            this.empty = false;
        }

        return cList;
    }

    // ---------------------------------------- //
    // ----- GENERAL METHODS OF FRAGMENTS ----- //
    // ---------------------------------------- //

    public HomeActivity getBlankActivity() {
        // The host activity must be a HomeActivity, or this cast throws ClassCastException.
        return (HomeActivity) this.getActivity();
    }

    // ---------------------------------------- //
    // -------- ACTIVITY INITIALIZATION ------- //
    // ---------------------------------------- //

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent, which the InflateParams suppression covers. The view must
        // be assigned before createPage, which looks up the list inside it.
        this.view = (ViewGroup) inflater.inflate(
                R.layout.blank_fragment_list, null);

        this.loadAdMob();

        this.createPage();
        return this.view;
    }
}
