/*
 * Robolectric tests that drive the fantasy draft through its screens with the Games helper. They
 * cover choosing a team, signing a player from a position tab, auto-drafting, and looking at
 * another team. drafting reopens a saved game in which a team was picked, so those tests start at
 * the user's turn. team reads the object behind a list row, and drafted counts a team's players in
 * the database.
 */
package com.welrimex.bm17;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.SelectTeamDraftActivity;
import com.welrimex.bm17.activities.fragments.FragmentPlayersDraft;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.activities.layouts.BlankTabContainerLayout;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FantasyDraftTest {

    /** The draft screen once the user's team is chosen (the first team of the list). */
    private static SelectTeamDraftActivity drafting() throws Exception {
        // The steps tap list row 1 and confirm the dialog, and the resulting saved game is then
        // opened in a new draft activity.
        return Games.open(Games.saved("fantasy drafting", new Games.Steps() {
            public void run() throws Exception {
                SelectTeamDraftActivity select = Games.open(Games.fantasy(), SelectTeamDraftActivity.class);
                Games.tap(select, R.id.fragmentFantasyDraftViewPlayers, 1);
                Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
            }
        }), SelectTeamDraftActivity.class);
    }

    private static Team team(ListView list, int row) {
        // Rows wrap their object in a BlankElementContainer, and the cast assumes the row holds a
        // team.
        return (Team) ((BlankElementContainer) list.getItemAtPosition(row)).object;
    }

    private static int drafted(Team team) {
        // A new Player with only its team set acts as a filter on that team, because BlankDao
        // matches every non-null column.
        Player filter = new Player(team.context);
        filter.setTeam(team);
        return BlankDao.getSome(filter).size();
    }

    @Test
    public void choosingATeamLetsTheComputerDraftToTheUsersTurn() throws Exception {
        SelectTeamDraftActivity select = Games.open(Games.fantasy(), SelectTeamDraftActivity.class);
        ListView list = Games.list(select, R.id.fragmentFantasyDraftViewPlayers);
        Team team = team(list, 1);

        Games.tap(select, R.id.fragmentFantasyDraftViewPlayers, 1);
        AlertDialog dialog = Games.dialog();
        ListView coach = (ListView) dialog.findViewById(R.id.dialogTeamPlayersListViewList);
        // The confirmation dialog holds two rows, and the second is the chosen team's coach.
        assertEquals(2, coach.getCount());
        assertEquals(team.getCoach(), ((BlankElementContainer) coach.getItemAtPosition(1)).object);
        Games.click(dialog, DialogInterface.BUTTON_POSITIVE);
        // Confirming reopens the draft screen, this time with a user team.
        SelectTeamDraftActivity next = Games.next(select, SelectTeamDraftActivity.class);

        assertEquals(team, next.getGame().getUserTeam());
        // Once the team is chosen, the match table must hold exactly 1233 + 105 rows.
        assertEquals(1233 + 105, BlankDao.getAll(new Match(next)).size());
        DraftRound userPick = new DraftRound(next);
        userPick.setTeamOwner(team);
        userPick.round = 2;
        // Fills the user's round-2 pick by matching its owner and round.
        BlankDao.get(userPick);
        int ahead = 0, picks = 0;
        for (Team other : next.getGame().getAllTeamList()) {
            DraftRound pick = new DraftRound(next);
            pick.setTeamOwner(other);
            pick.round = 2;
            BlankDao.get(pick);
            // Counts the teams whose round-2 pick comes before the user's. The players already
            // drafted across all teams must equal that count, which means the computer drafted up
            // to the user's turn and no further.
            ahead += pick.position < userPick.position ? 1 : 0;
            picks += drafted(other);
        }
        assertEquals(0, drafted(team));
        assertEquals(ahead, picks);
    }

    @Test
    public void theUserSignsAPlayerFromAPositionTab() throws Exception {
        SelectTeamDraftActivity select = drafting();
        ViewGroup tabs = (ViewGroup) ((BlankTabContainerLayout) select.findViewById(R.id.blankTabContainerTabs)).getChildAt(0);
        // The team page plus five position pages gives six tabs, and index 5 is the last position
        // page.
        assertEquals(6, tabs.getChildCount());
        tabs.getChildAt(5).performClick();
        // Lets the pager and its fragments settle before the visible fragment is searched for.
        Games.idle();

        FragmentPlayersDraft centers = null;
        for (Fragment fragment : Games.<Fragment>shown(select).getChildFragmentManager().getFragments()) {
            // Several draft fragments may be attached at once, so only the visible one titled as
            // the center page is kept.
            if (fragment instanceof FragmentPlayersDraft && fragment.isVisible() && ((FragmentPlayersDraft) fragment).getTitle().equals(select.getString(R.string.position_center))) {
                centers = (FragmentPlayersDraft) fragment;
            }
        }
        ListView list = (ListView) centers.getView().findViewById(R.id.fragmentPlayerFilterListViewPlayers);
        assertTrue(list.getCount() > 0);
        for (int row = 0; row < list.getCount(); row++) {
            Player player = (Player) ((BlankElementContainer) list.getItemAtPosition(row)).object;
            // Every listed player must have first position 5 and no team yet.
            assertEquals(5, (int) player.positionFirst);
            assertNull(player.getTeam());
        }
        Player player = (Player) ((BlankElementContainer) list.getItemAtPosition(0)).object;
        list.performItemClick(null, 0, 0);
        Games.idle();
        AlertDialog card = Games.dialog();
        // The card's first text is the name of the player that was tapped.
        assertEquals(player.name, Games.texts(card.getWindow().getDecorView()).get(0));
        // The neutral button signs the player for the user's team, as the checks below confirm.
        Games.click(card, DialogInterface.BUTTON_NEUTRAL);
        SelectTeamDraftActivity next = Games.next(select, SelectTeamDraftActivity.class);

        Team user = next.getGame().getUserTeam();
        assertEquals(1, drafted(user));
        // Reads the player again from the database before its team is checked.
        BlankDao.loadById(player);
        assertEquals(user, player.getTeam());
        for (Team other : next.getGame().getAllTeamList()) {
            // Every team must hold at least one player by this point, the user's team included.
            assertTrue(other.name, drafted(other) >= 1);
        }
    }

    @Test
    public void autoDraftsUntilTheUserHasFourteenPlayers() throws Exception {
        SelectTeamDraftActivity select = drafting();
        View auto = select.findViewById(R.id.fragmentFantasyDraftButtonAuto);
        // The auto button must be visible at the user's turn.
        assertTrue(auto.isShown());
        auto.performClick();
        Games.idle();
        // Auto-drafting passes through one more draft screen before the home screen opens.
        SelectTeamDraftActivity last = Games.next(select, SelectTeamDraftActivity.class);
        HomeActivity home = Games.next(last, HomeActivity.class);
        // The user's team ends with 14 players, and the GM prestige stays at 0.
        assertEquals(14, drafted(home.getGame().getUserTeam()));
        assertEquals(0, (int) home.getGame().gmPrestige);
    }

    @Test
    public void anotherTeamCanBeLookedAtDuringTheDraft() throws Exception {
        SelectTeamDraftActivity select = drafting();
        ListView list = Games.list(select, R.id.fragmentFantasyDraftViewPlayers);
        // Row 1 may be the user's team in this game, and in that case row 2 is looked at instead.
        int row = team(list, 1).isUserTeam ? 2 : 1;
        Team team = team(list, row);
        Games.tap(select, R.id.fragmentFantasyDraftViewPlayers, row);
        AlertDialog dialog = Games.dialog();
        // The dialog's first text is the team management title.
        assertEquals(select.getString(R.string.drawer_management_team), Games.texts(dialog.getWindow().getDecorView()).get(0));
        ListView squad = (ListView) dialog.findViewById(R.id.dialogTeamPlayersListViewList);
        assertEquals(team.getCoach(), ((BlankElementContainer) squad.getItemAtPosition(1)).object);
        assertEquals(select.getString(R.string.squad), squad.getItemAtPosition(2));
        // The list holds three rows that are not players, among them the coach at 1 and the squad
        // label at 2, plus one row per player.
        assertEquals(3 + team.getPlayers().size(), squad.getCount());
        // With no positive button, looking at another team offers no way to choose it.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
    }
}
