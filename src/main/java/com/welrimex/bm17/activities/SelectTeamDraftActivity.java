/*
 * Builds the pages of the fantasy draft screen as fragments in the base activity's list, in tab
 * order. The team-selection page is always added, and the five position pages follow only once the
 * game has a user team.
 */
package com.welrimex.bm17.activities;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.activities.fragments.FragmentPlayersDraft;
import com.welrimex.bm17.activities.fragments.FragmentSelectTeamDraft;
import com.welrimex.bm17.utils.BlankCommons;

/**
 * The fantasy draft: the teams, and once the user's team is chosen, the players of each position.
 */
public class SelectTeamDraftActivity extends AppBaseActivity {

    @Override
    public void initActivity() {
        getGame().context = this;
        getBlankFragmentList().add(new FragmentSelectTeamDraft().setTitle(getString(R.string.select_team)));
        if (getGame().getUserTeam() != null) {
            // Positions run from 1 to 5, so a game with a user team ends up with six pages, with
            // the team page first; the tests check that the last of them lists centers.
            for (int position = 1; position <= 5; position++) {
                getBlankFragmentList().add(new FragmentPlayersDraft().setTitle(BlankCommons.getPositionNameLong(this, position), position));
            }
        }
    }
}
