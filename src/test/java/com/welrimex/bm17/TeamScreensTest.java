/*
 * Robolectric tests for the team pages of HomeActivity. Page 10 shows the user's team in four
 * tabs: lineup, coach, statistics and evolution. Page 6 shows the current opponent read-only, or
 * falls back to the news. Each test drives the UI through the Games helpers by tapping rows,
 * clicking dialog buttons or moving sliders. It then checks the outcome on the team loaded through
 * stored, or through BlankDao, rather than on the views. The helpers squad, playerRow and slot
 * find the lineup list, locate player rows among its header strings, and press lineup dialog
 * buttons.
 */
package com.welrimex.bm17;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.FragmentNews;
import com.welrimex.bm17.activities.fragments.FragmentTeamCoach;
import com.welrimex.bm17.activities.fragments.FragmentTeamEvolution;
import com.welrimex.bm17.activities.fragments.FragmentTeamLineup;
import com.welrimex.bm17.activities.fragments.FragmentTeamStatistics;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TeamScreensTest {

    /** The user's team as stored. */
    private static Team stored(HomeActivity home) throws Exception {
        return Games.stored(home.getGame().getUserTeam());
    }

    /**
     * The list is looked up again on each call, so callers see the rows as they stand after a
     * change.
     */
    private static ListView squad(HomeActivity home) {
        return Games.list(Games.<FragmentTeamLineup>tab(home, 0), R.id.fragmentTeamSquadListViewTeam);
    }

    /** The first row of the list whose object is a player. */
    private static int playerRow(ListView list, int from) {
        // Header rows hold plain strings, so the first row holding a BlankElementContainer is
        // taken as a player. If no such row exists from the given start, an AssertionError fails
        // the test.
        for (int row = from; row < list.getCount(); row++) {
            if (list.getItemAtPosition(row) instanceof com.welrimex.library.activities.adapters.objects.BlankElementContainer) {
                return row;
            }
        }
        throw new AssertionError("no player row");
    }

    private static void slot(int button) {
        // Clicks a slot button in the dialog that is open, then idles so the saved change can be
        // read by the next assert.
        Games.dialog().findViewById(button).performClick();
        Games.idle();
    }

    @Test
    public void myTeamShowsLineupCoachStatisticsAndEvolution() throws Exception {
        HomeActivity home = Games.home();
        Games.page(home, 10);
        assertEquals(Arrays.asList(home.getString(R.string.lineup), home.getString(R.string.coach), home.getString(R.string.statistics), home.getString(R.string.evolution)), Games.tabTitles(home));
        String header = (String) squad(home).getItemAtPosition(0);
        // The lineup header starts with the team name and a colon. The same check identifies the
        // shown team in the other tests.
        assertTrue(header, header.startsWith(home.getGame().getUserTeam().name + ":"));
        assertTrue(Games.<FragmentTeamCoach>tab(home, 1).getView().findViewById(R.id.teamCoachButtonStarOne).isEnabled());
        assertNotNull(Games.<FragmentTeamStatistics>tab(home, 2).getView());
        assertNotNull(Games.<FragmentTeamEvolution>tab(home, 3).getView());
    }

    @Test
    public void theLineupDialogPlacesSwapsAndRemovesPlayers() throws Exception {
        HomeActivity home = Games.home();
        Games.page(home, 10);
        Team team = home.getGame().getUserTeam();
        ListView list = squad(home);
        Player first = Games.row(list, playerRow(list, 0));
        // The second player is the next player row after the first, which skips any header in
        // between.
        Player second = Games.row(list, playerRow(list, playerRow(list, 0) + 1));

        Games.tap(list, playerRow(list, 0));
        slot(R.id.dialogTeamLineupButtonStarterC);
        assertEquals(first, stored(home).getLineupStarterCenter());

        // Taps the last row of the squad. The moved player is then read from a freshly looked-up
        // list, because the first placement may have reordered rows.
        Games.tap(squad(home), list.getAdapter().getCount() - 1);
        Player moved = Games.row(squad(home), squad(home).getCount() - 1);
        int movedFrom = moved.getLineupPosition();
        boolean movedStarter = moved.getLineupIsStarter();
        slot(R.id.dialogTeamLineupButtonStarterC);
        Team saved = stored(home);
        assertEquals(moved, saved.getLineupStarterCenter());
        // A lineup position of 0 means the moved player held no slot, so there is nothing to swap
        // back. Otherwise the player displaced from the centre slot must end up in the moved
        // player's old slot.
        if (movedFrom != 0) {
            assertEquals(first, saved.getLineupPlayerPosition(movedFrom, movedStarter));
        }

        list = squad(home);
        int row = playerRow(list, 0);
        Player starter = Games.row(list, row);
        Games.tap(list, row);
        // The neutral button removes the player from the lineup. The in-memory player must show
        // position 0, and none of the ten slots of the reloaded team may hold it.
        Games.click(Games.dialog(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(0, starter.getLineupPosition());
        Team removed = stored(home);
        for (int position = 1; position <= 5; position++) {
            assertFalse(starter.equals(removed.getLineupPlayerPosition(position, true)));
            assertFalse(starter.equals(removed.getLineupPlayerPosition(position, false)));
        }
    }

    @Test
    public void autoFillsTheTenSlotsAndClearEmptiesThem() throws Exception {
        HomeActivity home = Games.home();
        Games.page(home, 10);
        View auto = Games.<FragmentTeamLineup>tab(home, 0).getView().findViewById(R.id.fragmentTeamSquadButtonAuto);
        View clear = Games.<FragmentTeamLineup>tab(home, 0).getView().findViewById(R.id.fragmentTeamSquadButtonRemove);

        auto.performClick();
        Games.idle();
        // Auto fills exactly five starters and five substitutes.
        assertEquals(5, stored(home).getStarters().size());
        assertEquals(5, stored(home).getSubstitutes().size());

        clear.performClick();
        Games.idle();
        assertTrue(stored(home).getStarters().isEmpty());
        assertTrue(stored(home).getSubstitutes().isEmpty());

        List<Player> players = home.getGame().getUserTeam().getPlayers();
        // Unlinks players and saves each one until nine remain, one fewer than the ten slots. Auto
        // must then show the minimum-players alert and leave the cleared lineup empty.
        while (players.size() > 9) {
            Player player = players.remove(0);
            player.setTeam(null);
            BlankDao.saveOrUpdate(player);
        }
        auto.performClick();
        Games.idle();
        assertEquals(home.getString(R.string.alert_lineup_min_players), Games.message(Games.dialog()));
        assertTrue(stored(home).getStarters().isEmpty());
    }

    @Test
    public void starterMinutesAreSavedAsTheSliderMoves() throws Exception {
        HomeActivity home = Games.home();
        Games.page(home, 10);
        Games.<FragmentTeamLineup>tab(home, 0).getView().findViewById(R.id.fragmentTeamSquadButtonLineupMinutes).performClick();
        Games.idle();
        AlertDialog dialog = Games.dialog();
        ((SeekBar) dialog.findViewById(R.id.dialogTeamMinutesSeekBarPosition3)).setProgress(14);
        // Progress 14 gives 40 starter minutes and progress 0 gives 26, so the saved value follows
        // 26 plus the progress. The substitute at position 3 then has 8 minutes.
        assertEquals(40, (int) stored(home).coachStarterMinutesSmallForward);
        assertEquals(8, (int) stored(home).getLineupPlayerMinutes(3, false));
        ((SeekBar) dialog.findViewById(R.id.dialogTeamMinutesSeekBarPosition3)).setProgress(0);
        assertEquals(26, (int) stored(home).coachStarterMinutesSmallForward);
    }

    @Test
    public void draftPicksHeldAreListedByRoundInPickOrder() throws Exception {
        HomeActivity home = Games.home();
        Games.page(home, 10);
        Games.<FragmentTeamLineup>tab(home, 0).getView().findViewById(R.id.fragmentTeamSquadButtonDraftRounds).performClick();
        Games.idle();
        ListView picks = (ListView) Games.dialog().findViewById(R.id.dialogTeamPlayersListViewList);
        DraftRound filter = new DraftRound(home);
        filter.setTeamUser(home.getGame().getUserTeam());
        filter.round = 1;
        int firstRound = BlankDao.getSome(filter).size();
        assertEquals(home.getString(R.string.rounds) + " 1", picks.getItemAtPosition(0));
        // The round 2 header comes right after the round 1 picks. For example, two first-round
        // picks give header rows at 0 and 3, with the picks at rows 1 and 2.
        assertEquals(home.getString(R.string.rounds) + " 2", picks.getItemAtPosition(1 + firstRound));
        int last = -1;
        for (int row = 1; row <= firstRound; row++) {
            DraftRound pick = Games.row(picks, row);
            assertEquals(1, (int) pick.round);
            // Pick positions within round 1 must never decrease.
            assertTrue(pick.position >= last);
            last = pick.position;
        }
        assertTrue(firstRound > 0);
    }

    @Test
    public void coachStarsAndShotTendenciesAreSavedWithinTheirLimits() throws Exception {
        HomeActivity home = Games.home();
        Games.page(home, 10);
        FragmentTeamCoach coach = Games.tab(home, 1);
        coach.getView().findViewById(R.id.teamCoachButtonStarOne).performClick();
        Games.idle();
        ListView players = (ListView) Games.dialog().findViewById(R.id.dialogTeamPlayersListViewList);
        Player star = Games.row(players, 0);
        Games.tap(players, 0);
        assertEquals(star, stored(home).getCoachStarOne());

        coach.getView().findViewById(R.id.teamCoachButtonStarTwo).performClick();
        Games.tap((ListView) Games.dialog().findViewById(R.id.dialogTeamPlayersListViewList), 0);
        assertEquals(star, stored(home).getCoachStarTwo());
        // Choosing the star-one player as star two clears star one, so no player holds both roles.
        assertNull(stored(home).getCoachStarOne());

        coach.getView().findViewById(R.id.teamCoachButtonStarTwo).performClick();
        Games.idle();
        // Reopening star two and pressing the positive button clears that star.
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertNull(stored(home).getCoachStarTwo());

        int base = home.getGame().getUserTeam().getCoach().baseShotIntPercent;
        ((SeekBar) coach.getView().findViewById(R.id.teamCoachSeekBarCurrentShotIntPercent)).setProgress(0);
        // Progress 0 sets the inside shot percent to one above its base and progress 10 to one
        // below. Progress 10 on the triple slider sets one above its base, so the two sliders run
        // in opposite directions.
        assertEquals(base + 1, (int) stored(home).getCoach().currentShotIntPercent);
        ((SeekBar) coach.getView().findViewById(R.id.teamCoachSeekBarCurrentShotIntPercent)).setProgress(10);
        assertEquals(base - 1, (int) stored(home).getCoach().currentShotIntPercent);
        int triple = home.getGame().getUserTeam().getCoach().baseShotTriplePercent;
        ((SeekBar) coach.getView().findViewById(R.id.teamCoachSeekBarCurrentShotTriplePercent)).setProgress(10);
        assertEquals(triple + 1, (int) stored(home).getCoach().currentShotTriplePercent);
    }

    @Test
    public void thePlayerCardSwapsPositionsAndOpensAnotherTeam() throws Exception {
        HomeActivity home = Games.home();
        Player dual = null;
        // Without a break, the last player with a second position is kept.
        for (Player player : home.getGame().getUserTeam().getPlayers()) {
            if (player.positionSecond != 0) {
                dual = player;
            }
        }
        Games.page(home, 10);
        ListView list = squad(home);
        for (int row = 0; row < list.getCount(); row++) {
            // Header rows are strings and are compared as null, so only player rows can match. The
            // listener is called directly with a null view and the row as both position and id.
            if (dual.equals(list.getItemAtPosition(row) instanceof String ? null : Games.row(list, row))) {
                list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
                Games.idle();
            }
        }
        AlertDialog card = Games.dialog();
        ListView sections = (ListView) card.findViewById(R.id.dialogTeamPlayersListViewList);
        assertTrue(String.valueOf(sections.getItemAtPosition(0)).startsWith(home.getString(R.string.description)));
        int first = dual.positionFirst, second = dual.positionSecond;
        Games.click(card, DialogInterface.BUTTON_NEUTRAL);
        Player swapped = new Player(home);
        swapped.id = dual.id;
        // The player is reloaded by id so the check covers the saved swap, not just the in-memory
        // object.
        BlankDao.loadById(swapped);
        assertEquals(second, (int) swapped.positionFirst);
        assertEquals(first, (int) swapped.positionSecond);

        Player other = new Player(home);
        other.positionSecond = 3;
        // Searches players whose second position is 3 and keeps the last one on a team that is not
        // the user's.
        for (Player player : BlankDao.getSome(other)) {
            if (player.getTeam() != null && !player.getTeam().isUserTeam) {
                other = player;
            }
        }
        // The loaded player gets the activity as its context before its card is shown.
        other.context = home;
        com.welrimex.bm17.activities.fragments.fragmentsUtils.PlayerPopupDescription.show(other);
        Games.click(Games.dialog(), DialogInterface.BUTTON_NEUTRAL);
        // The card's neutral button must store drawer item 7, and the lineup tab then has to show
        // the other team's header.
        assertEquals(7, BlankPreferences.getInt(home, "BLANK_DRAWER_SELECTED_ITEM", 0));
        FragmentTeamLineup lineup = Games.tab(home, 0);
        String header = (String) Games.list(lineup, R.id.fragmentTeamSquadListViewTeam).getItemAtPosition(0);
        assertTrue(header.startsWith(other.getTeam().name + ":"));
    }

    @Test
    public void statisticsAndEvolutionListTheSeasonFiguresAndOpenTheCard() throws Exception {
        // The game comes from Games.played, and the first statistics row must report at least one
        // match for a player of the user's team.
        HomeActivity home = Games.played();
        Games.page(home, 10);
        ListView statistics = Games.list(Games.<FragmentTeamStatistics>tab(home, 2), R.id.blankFragmentListView);
        assertTrue(statistics.getCount() > 10);
        Statistics row = Games.row(statistics, 1);
        assertTrue(row.matches > 0);
        assertEquals(home.getGame().getUserTeam(), row.getPlayer().getTeam());
        Games.tap(statistics, 1);
        // Tapping a statistics or evolution row opens a card whose first text is the player's
        // name.
        assertEquals(row.getPlayer().name, Games.texts(Games.dialog().getWindow().getDecorView()).get(0));

        ListView evolution = Games.list(Games.<FragmentTeamEvolution>tab(home, 3), R.id.fragmentListInfoList);
        // Evolution has exactly one row per player of the user's team.
        assertEquals(home.getGame().getUserTeam().getPlayers().size(), evolution.getCount());
        Player player = Games.row(evolution, 0);
        Games.tap(evolution, 0);
        assertEquals(player.name, Games.texts(Games.dialog().getWindow().getDecorView()).get(0));
    }

    @Test
    public void opponentAndOtherTeamsAreShownReadOnly() throws Exception {
        HomeActivity home = Games.home();
        Match today = null;
        Match filter = new Match(home);
        filter.setTeamLocal(home.getGame().getUserTeam());
        filter.orderBy = "matchday";
        // Matches are filtered to the user's home games ordered by matchday, and the first one is
        // taken. If it lies ahead, the game is played through the day before it.
        today = BlankDao.getSome(filter).get(0);
        if (today.matchday > home.getGame().currentMatchday) {
            Games.play(home, today.matchday - 1);
        }
        // The opponent is whichever side of that match is not the user's team.
        Team opponent = today.getTeamLocal().isUserTeam ? today.getTeamVisitor() : today.getTeamLocal();
        Games.page(home, 6);
        // For another team the first tab is titled squad rather than lineup, and the auto button
        // is hidden.
        assertEquals(Arrays.asList(home.getString(R.string.squad), home.getString(R.string.coach), home.getString(R.string.statistics), home.getString(R.string.evolution)), Games.tabTitles(home));
        FragmentTeamLineup lineup = Games.tab(home, 0);
        assertTrue(((String) Games.list(lineup, R.id.fragmentTeamSquadListViewTeam).getItemAtPosition(0)).startsWith(opponent.name + ":"));
        assertFalse(lineup.getView().findViewById(R.id.fragmentTeamSquadButtonAuto).isShown());
        assertFalse(Games.<FragmentTeamCoach>tab(home, 1).getView().findViewById(R.id.teamCoachSeekBarCurrentShotIntPercent).isEnabled());

        // On a day the user's team does not play, the saved opponent page gives way to the news.
        int rest = today.matchday + 1;
        // Finds the first matchday after this match on which the user's team has no game, then
        // plays through the day before it.
        while (userPlays(home, rest)) {
            rest++;
        }
        Games.play(home, rest - 1);
        Games.page(home, 6);
        assertTrue(Games.shown(home) instanceof FragmentNews);
    }

    private static boolean userPlays(HomeActivity home, int matchday) {
        // Looks at every match of the given matchday and returns true on the first one involving
        // the user's team. It returns false when no match does or the day has none.
        Match filter = new Match(home);
        filter.matchday = matchday;
        for (Match match : BlankDao.getSome(filter)) {
            if (match.getIsMathOfUserTeam()) {
                return true;
            }
        }
        return false;
    }
}
