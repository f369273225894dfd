package com.welrimex.bm17;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.welrimex.bm17.activities.MainActivity;
import com.welrimex.bm17.activities.SelectTeamActivity;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsSavedGamesAndButtons() {
        MainActivity activity = Games.launcher();
        ListView games = (ListView) activity.findViewById(R.id.mainListViewGames);
        assertNotNull(games);
        assertEquals(0, games.getCount());
        assertTrue(activity.findViewById(R.id.mainListViewGames).isShown());
    }

    @Test
    public void newBasicGameIsCreatedFromTheLauncher() throws Exception {
        MainActivity activity = Games.launcher();
        activity.onClickNewGameBasic(null);
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        SelectTeamActivity selectTeam = Games.next(activity, SelectTeamActivity.class);

        Team filter = new Team(selectTeam);
        filter.isLeagueTeam = true;
        List<Team> teams = BlankDao.getSome(filter);
        assertEquals(30, teams.size());
        for (Team team : teams) {
            assertNotNull(team.name, team.getCoach());
            assertTrue(team.name, team.getPlayers().size() >= 10);
        }
    }
}
