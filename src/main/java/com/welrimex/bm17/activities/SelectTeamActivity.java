package com.welrimex.bm17.activities;

import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.activities.fragments.FragmentSelectTeam;

/**
 * Team selection of a basic or career game.
 */
public class SelectTeamActivity extends AppBaseActivity {

    @Override
    public void initActivity() {
        // The game's context points at this screen while the team is being chosen.
        getGame().context = this;
        getBlankFragmentList().add(new FragmentSelectTeam());
    }
}
