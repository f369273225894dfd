/*
 * Robolectric tests that pick the user's team on the team selection screen, for a basic game and
 * for a career game. The shared choose helper taps a team row and checks the confirmation dialog,
 * which lists the coach and squad. It cancels once, then accepts, and checks through BlankDao the
 * HomeActivity state that follows. Each test first checks which rows the selection list offers.
 */
package com.welrimex.bm17;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;

import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.SelectTeamActivity;
import com.welrimex.bm17.activities.fragments.FragmentNews;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SelectTeamTest {

    /** Taps the team row, checks the confirm dialog, cancels once, then accepts. */
    private static HomeActivity choose(SelectTeamActivity select, int row) throws Exception {
        ListView list = Games.list(select, R.id.blankFragmentListView);
        // The Team is read before any tap, so the expected dialog title and squad rows can be
        // built from it.
        Team team = (Team) ((BlankElementContainer) list.getItemAtPosition(row)).object;

        Games.tap(select, R.id.blankFragmentListView, row);
        AlertDialog dialog = Games.dialog();
        // The first text found in the dialog's decor view must be the confirm string with the team
        // name filled in.
        assertEquals(String.format(select.getString(R.string.select_team_confirm), team.name), Games.texts(dialog.getWindow().getDecorView()).get(0));
        ListView squad = (ListView) dialog.findViewById(R.id.dialogTeamPlayersListViewList);
        assertEquals(select.getString(R.string.coach), squad.getItemAtPosition(0));
        assertEquals(team.getCoach(), ((BlankElementContainer) squad.getItemAtPosition(1)).object);
        assertEquals(select.getString(R.string.squad), squad.getItemAtPosition(2));
        assertEquals(3 + team.getPlayers().size(), squad.getCount());
        Games.click(dialog, DialogInterface.BUTTON_NEGATIVE);
        // Cancelling must leave the game without a user team, so the second tap starts from the
        // same state.
        assertNull(select.getGame().getUserTeam());

        Games.tap(select, R.id.blankFragmentListView, row);
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        // Accepting moves on to HomeActivity, and every later check reads from that activity.
        HomeActivity home = Games.next(select, HomeActivity.class);

        assertEquals(team, home.getGame().getUserTeam());
        assertEquals(1233 + 105, BlankDao.getAll(new Match(home)).size());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.blank_activity_main) instanceof FragmentNews);
        ListView news = Games.list(home, R.id.fragmentListInfoList);
        // This News filter selects the current season's news, and the news list must show exactly
        // that many rows, and at least one.
        News first = new News(home);
        first.objectIdd = home.getGame().currentSeason;
        assertEquals(BlankDao.getSome(first).size(), news.getCount());
        assertTrue(news.getCount() > 0);
        return home;
    }

    @Test
    public void basicGameOffersEveryTeamByDivision() throws Exception {
        SelectTeamActivity select = Games.open(Games.newBasic(), SelectTeamActivity.class);
        ListView list = Games.list(select, R.id.blankFragmentListView);
        assertEquals(6 * 6, list.getCount());
        // Row 0 is a header string built from the conference and division names, not a team. The
        // team row chosen below must therefore be past it.
        assertEquals(select.getString(R.string.conference_east) + " - " + select.getString(R.string.division_e1), list.getItemAtPosition(0));
        choose(select, 3);
    }

    @Test
    public void careerGameOffersTheTeamsThePrestigeAllows() throws Exception {
        // These steps create a career game that ends on the team selection screen, and Games.saved
        // supplies that state to open.
        SelectTeamActivity select = Games.open(Games.saved("new career", new Games.Steps() {
            public void run() throws Exception {
                Games.create("CAREER", SelectTeamActivity.class);
            }
        }), SelectTeamActivity.class);
        ListView list = Games.list(select, R.id.blankFragmentListView);
        assertEquals(select.getString(R.string.select_your_new_team), list.getItemAtPosition(0));
        Team filter = new Team(select);
        filter.isLeagueTeam = true;
        filter.type = 3;
        int weakTeams = BlankDao.getSome(filter).size();
        // Row 0 is a header, followed by at most five teams of type 3. For example, 30 such league
        // teams give 6 rows, while 4 give 5 rows.
        assertEquals(1 + (weakTeams >= 20 ? 5 : weakTeams), list.getCount());
        for (int row = 1; row < list.getCount(); row++) {
            // Every offered team must have the type used in the filter above.
            assertEquals(3, (int) ((Team) ((BlankElementContainer) list.getItemAtPosition(row)).object).type);
        }
        choose(select, 1);
    }
}
