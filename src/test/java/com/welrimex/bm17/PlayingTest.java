/*
 * Robolectric tests that play a game forward through its calendar and check what each phase
 * stores. The phases are a single day, a week, the All-Star days, playoff seeding and rounds, the
 * season end, computer renewals, the end of renewals with the start of the draft, draft rounds and
 * a new season. Starting states come from Games, and day() builds named saved states for a
 * matchday on top of them, with 231 chained on 230. Small helpers read the drawer's item ids and
 * query stored matches and match results through BlankDao filter objects. The last test steps the
 * main looper by hand to watch the play's notification.
 */
package com.welrimex.bm17;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ListView;

import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.FragmentDraftPlayers;
import com.welrimex.bm17.activities.fragments.FragmentFreeAgents;
import com.welrimex.bm17.activities.fragments.FragmentNews;
import com.welrimex.bm17.model.core.ManagerLineup;
import com.welrimex.bm17.model.core.ManagerDraft;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.MatchResult;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Winner;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.activities.adapters.objects.BlankDrawerItem;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under Robolectric so the activity, dialogs, looper and notification manager work on the
 * JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayingTest {

    /**
     * Collects the ids of the drawer's BlankDrawerItem rows and skips other rows; tests check with
     * it which numbered pages are offered.
     */
    private static List<Integer> drawerItems(HomeActivity home) {
        ListView items = Games.drawer(home);
        List<Integer> ids = new ArrayList<>();
        for (int row = 0; row < items.getCount(); row++) {
            if (items.getItemAtPosition(row) instanceof BlankDrawerItem) {
                ids.add(((BlankDrawerItem) items.getItemAtPosition(row)).id);
            }
        }
        return ids;
    }

    private static int storedDay(HomeActivity home) throws Exception {
        // Reads the matchday from the stored game rather than the in-memory one, so a play only
        // counts once it has been saved.
        return Games.stored(home.getGame()).currentMatchday;
    }

    /**
     * A Match with only its matchday set acts as the query filter for BlankDao.getSome.
     */
    private static List<Match> matches(HomeActivity home, int matchday) {
        Match filter = new Match(home);
        filter.matchday = matchday;
        return BlankDao.getSome(filter);
    }

    /**
     * Filters one match's results by home or away side.
     */
    private static List<MatchResult> results(Match match, boolean local) {
        MatchResult filter = new MatchResult(match.context);
        filter.setMatch(match);
        filter.isLocal = local;
        return BlankDao.getSome(filter);
    }

    private static HomeActivity day(final int matchday) throws Exception {
        // Matchday 230 is built separately: the user's draft pick is made before matchday 229 is
        // played, since the draft waits for that pick.
        if (matchday == 230) {
            return Games.open(Games.saved("day 230", new Games.Steps() {
                public void run() throws Exception {
                    HomeActivity home = Games.draft();
                    Games.page(home, 23);
                    Games.tap(Games.list(Games.<FragmentDraftPlayers>shown(home), R.id.fragmentPlayerFilterListViewPlayers), 0);
                    Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
                    Games.play(home, 229);
                }
            }), HomeActivity.class);
        }
        return Games.open(Games.saved("day " + matchday, new Games.Steps() {
            public void run() throws Exception {
                // 227 starts from the season end, 231 from the 230 state, and every other day from
                // Games.played; then play runs up to the day before.
                HomeActivity home = matchday == 227 ? Games.seasonEnd() : matchday == 231 ? day(230) : Games.played();
                Games.play(home, matchday - 1);
            }
        }), HomeActivity.class);
    }

    @Test
    public void aDayIsPlayedAndSavedAfterTheLineupQuestion() throws Exception {
        HomeActivity home = Games.home();
        Team user = home.getGame().getUserTeam();
        Match first = new Match(home);
        first.setTeamLocal(user);
        first.orderBy = "matchday";
        first = BlankDao.getSome(first).get(0);
        // Plays up to the day before the user's first home match, so the day played includes the
        // user's team.
        if (first.matchday > home.getGame().currentMatchday) {
            Games.play(home, first.matchday - 1);
        }
        int day = home.getGame().currentMatchday;
        // Without a lineup, page 1 asks about it: the negative answer keeps the day, and the
        // positive one plays it.
        ManagerLineup.remove(home.getGame().getUserTeam());
        BlankDao.saveOrUpdate(home.getGame().getUserTeam());
        // Players are read before the day so that energy changes can be counted afterwards.
        List<Player> before = BlankDao.getSome(new Player(home));

        Games.page(home, 1);
        assertEquals(home.getString(R.string.alert_lineup_incorrect), Games.message(Games.dialog()));
        Games.click(Games.dialog(), DialogInterface.BUTTON_NEGATIVE);
        assertEquals(day, storedDay(home));

        Games.page(home, 1);
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(day + 1, storedDay(home));
        for (Match match : matches(home, day)) {
            assertTrue(match.played);
            // Each played match has a winner, never a tie, and ten results on each side.
            assertTrue(match.getFinalResultLocal() != match.getFinalResultVisitor());
            assertEquals(10, results(match, true).size());
            assertEquals(10, results(match, false).size());
        }
        League league = Games.stored(Games.stored(user).getLeague());
        Match own = new Match(home);
        own.setTeamLocal(user);
        own.setTeamVisitor(user);
        // The OR filter finds matches where the user's team plays at home or away.
        own.setFilterTypeOr();
        int played = 0;
        for (Match match : BlankDao.getSome(own)) {
            played += match.played ? 1 : 0;
        }
        // The league row's wins plus losses must equal the user's played matches.
        assertEquals(played, league.gamesWon + league.gamesLost);
        News news = new News(home);
        news.matchday = day;
        assertFalse(BlankDao.getSome(news).isEmpty());
        int changed = 0;
        for (Player player : before) {
            changed += Games.stored(player).stateEnergy.equals(player.stateEnergy) ? 0 : 1;
        }
        assertTrue(changed > 0);
        // After the day, the news page is shown.
        assertTrue(Games.shown(home) instanceof FragmentNews);
    }

    @Test
    public void aWeekIsPlayedDayByDayAfterTheLineupQuestion() throws Exception {
        HomeActivity home = Games.played();
        List<Integer> items = drawerItems(home);
        // During the regular season the drawer offers pages 2 and 3 and not 4 or 5.
        assertTrue(items.contains(2) && items.contains(3) && !items.contains(4) && !items.contains(5));
        int day = home.getGame().currentMatchday;
        Games.page(home, 2);
        // The auto-lineup message names day + 6, the last of the seven days played, so day + 7 is
        // stored and its first match is unplayed.
        assertEquals(String.format(home.getString(R.string.alert_lineup_auto), day + 6), Games.message(Games.dialog()));
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(day + 7, storedDay(home));
        for (int matchday = day; matchday <= day + 6; matchday++) {
            for (Match match : matches(home, matchday)) {
                assertTrue(match.played);
            }
        }
        assertFalse(matches(home, day + 7).get(0).played);
    }

    @Test
    public void theAllStarDaysArePlayedWithTheTeamsThatArePicked() throws Exception {
        HomeActivity home = day(165);
        // From the day 165 state, two presses of page 1 play matchdays 165 and 166.
        Games.page(home, 1);
        Games.page(home, 1);
        assertEquals(167, storedDay(home));
        Match rookies = matches(home, 165).get(0);
        assertTrue(rookies.played);
        // On 165 the home side has only players with zero league years and the visitors only
        // players with one.
        for (MatchResult result : results(rookies, true)) {
            assertEquals(0, (int) result.getPlayer().yearsLeague);
        }
        for (MatchResult result : results(rookies, false)) {
            assertEquals(1, (int) result.getPlayer().yearsLeague);
        }
        Match conferences = matches(home, 166).get(0);
        assertTrue(conferences.played);
        assertEquals(10, results(conferences, true).size());
        // On 166, ten conference 1 players past their first year play at home against conference
        // 2.
        for (MatchResult result : results(conferences, true)) {
            assertEquals(1, (int) result.getPlayer().getTeam().conference);
            assertTrue(result.getPlayer().yearsLeague > 1);
        }
        for (MatchResult result : results(conferences, false)) {
            assertEquals(2, (int) result.getPlayer().getTeam().conference);
        }
    }

    @Test
    public void playingToThePlayoffsSeedsTheTeams() throws Exception {
        HomeActivity home = day(165);
        List<Integer> items = drawerItems(home);
        // Before the playoffs the drawer offers page 4 in place of pages 2 and 3.
        assertTrue(items.contains(4) && !items.contains(2) && !items.contains(3));
        Games.page(home, 4);
        Games.answer(home);
        assertEquals(168, storedDay(home));
        int seeded = 0;
        for (League league : BlankDao.getAll(new League(home))) {
            seeded += league.playoffsPosition > 0 ? 1 : 0;
        }
        // Sixteen leagues get a playoff position, and each match on 168 has a seeded home team.
        assertEquals(16, seeded);
        for (Match match : matches(home, 168)) {
            assertNotNull(match.getTeamLocal());
            assertTrue(Games.stored(match.getTeamLocal().getLeague()).playoffsPosition > 0);
        }
    }

    @Test
    public void playoffRoundsDecideTheSeriesUpToTheChampion() throws Exception {
        HomeActivity home = Games.playoffs();
        assertTrue(drawerItems(home).contains(5));
        boolean eliminated = home.getGame().getUserTeam().getLeague().isEliminated;
        Games.page(home, 5);
        // A user team already eliminated gets no question dialog.
        if (eliminated) {
            assertFalse(Games.dialog().isShowing());
        }
        Games.answer(home);
        assertEquals(183, storedDay(home));
        int inSemis = 0;
        for (League league : BlankDao.getAll(new League(home))) {
            inSemis += league.playoffsGamesWon >= 4 ? 1 : 0;
        }
        // After the first round eight teams have at least four playoff wins, and only they meet on
        // 183.
        assertEquals(8, inSemis);
        for (Match match : matches(home, 183)) {
            assertTrue(Games.stored(match.getTeamLocal().getLeague()).playoffsGamesWon >= 4);
            assertTrue(Games.stored(match.getTeamVisitor().getLeague()).playoffsGamesWon >= 4);
        }
        while (home.getGame().currentMatchday < 226) {
            Games.page(home, 5);
            Games.answer(home);
        }
        int champions = 0;
        Team champion = null;
        for (League league : BlankDao.getAll(new League(home))) {
            // Sixteen wins are four rounds of four; exactly one team reaches that total, and it
            // must be stored as the season's playoff winner.
            if (league.playoffsGamesWon == 16) {
                champions++;
                champion = league.getTeam();
            }
        }
        assertEquals(1, champions);
        Winner winner = new Winner(home);
        winner.season = home.getGame().currentSeason;
        BlankDao.get(winner);
        assertEquals(champion, winner.playoffsWinner);
    }

    @Test
    public void theSeasonEndsOnMatchday226() throws Exception {
        HomeActivity home = Games.seasonEnd();
        Player player = home.getGame().getUserTeam().getPlayers().get(0);
        int age = player.age;
        // Playing 226 ages each player by one, clears all match results, archives the season's
        // statistics and stores both winners.
        Games.page(home, 1);
        assertEquals(227, storedDay(home));
        assertEquals(age + 1, (int) Games.stored(player).age);
        assertTrue(BlankDao.getAll(new MatchResult(home)).isEmpty());
        Statistics archived = new Statistics(home);
        archived.year = home.getGame().currentSeason;
        assertFalse(BlankDao.getSome(archived).isEmpty());
        Winner winner = new Winner(home);
        winner.season = home.getGame().currentSeason;
        BlankDao.get(winner);
        assertNotNull(winner.leagueWinner);
        assertNotNull(winner.playoffsWinner);
    }

    @Test
    public void onMatchday227TheComputerTeamsRenew() throws Exception {
        HomeActivity home = day(227);
        Games.page(home, 1);
        assertEquals(228, storedDay(home));
        for (Player player : BlankDao.getSome(new Player(home))) {
            if (player.getTeam() != null && !player.getTeam().isUserTeam) {
                // Afterwards every player on a computer team has a non-zero contract, and exactly
                // one renewals news item exists.
                assertTrue(player.name, player.yearsContract != 0);
            }
        }
        News renewals = new News(home);
        renewals.title = home.getString(R.string.news_renewals_title);
        assertEquals(1, BlankDao.getSome(renewals).size());
    }

    @Test
    public void onMatchday228TheRenewalsEndAndTheDraftStarts() throws Exception {
        HomeActivity home = Games.renewals();
        List<Player> ending = new ArrayList<>();
        for (Player player : home.getGame().getUserTeam().getPlayers()) {
            // User players with ending contracts are noted before the day, since not renewing them
            // frees them.
            if (player.yearsContract <= 0) {
                ending.add(player);
            }
        }
        Games.page(home, 1);
        assertEquals(home.getString(R.string.alert_renewals_matchday), Games.message(Games.dialog()));
        // The neutral button ends renewals: the day moves to 229 and the noted players lose their
        // team.
        Games.click(Games.dialog(), DialogInterface.BUTTON_NEUTRAL);
        assertEquals(229, storedDay(home));
        for (Player player : ending) {
            assertNull(Games.stored(player).getTeam());
        }
        DraftRound next = ManagerDraft.getDraftRounds(home.getGame(), 1).get(0);
        assertTrue(next.getTeamUser().isUserTeam);
        // Round-one rows with position 100 count the used picks; their number must equal the
        // user's next pick position minus one.
        DraftRound used = new DraftRound(home);
        used.round = 1;
        used.position = 100;
        assertEquals(next.position - 1, BlankDao.getSome(used).size());
    }

    @Test
    public void theDraftRoundsWaitForTheUsersPick() throws Exception {
        HomeActivity home = Games.draft();
        Games.page(home, 1);
        AlertDialog error = Games.dialog();
        assertEquals(home.getString(R.string.alert_draft_round_error), Games.message(error));
        // The draft error has no visible positive button, so the day cannot be played until the
        // user picks.
        assertFalse(error.getButton(DialogInterface.BUTTON_POSITIVE).isShown());
        assertEquals(229, storedDay(home));

        home = day(230);
        Games.page(home, 1);
        // A draft warning may appear; if it does, it is accepted so the day can be played.
        if (Games.dialog().isShowing() && home.getString(R.string.alert_draft_round_warning).equals(Games.message(Games.dialog()))) {
            Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        }
        assertEquals(231, storedDay(home));
        // A Player filter with the user's team and zero league years finds the drafted rookies.
        Player rookie = new Player(home);
        rookie.setTeam(home.getGame().getUserTeam());
        rookie.yearsLeague = 0;
        assertFalse(BlankDao.getSome(rookie).isEmpty());
    }

    @Test
    public void matchday231StartsANewSeasonOrAsksForPlayers() throws Exception {
        HomeActivity home = day(231);
        // The season's renewals may have left the team short: ten players and a coach are needed.
        Team user = home.getGame().getUserTeam();
        for (Player free : home.getGame().getAllPlayersWithoutTeam()) {
            if (user.getPlayers().size() < 10) {
                free.setTeam(user);
                BlankDao.saveOrUpdate(free);
                user.getPlayers().add(free);
            }
        }
        if (user.getCoach() == null) {
            Coach coach = home.getGame().getAllCoachesWithoutTeam().get(0);
            coach.setTeam(user);
            BlankDao.saveOrUpdate(coach);
        }
        int season = home.getGame().currentSeason;
        Games.page(home, 1);
        assertEquals(home.getString(R.string.alert_new_season_start), Games.message(Games.dialog()));
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        Game game = Games.stored(home.getGame());
        assertEquals(1, (int) game.currentMatchday);
        assertEquals(season + 1, (int) game.currentSeason);
        // The new season stores the expected count of matches, and none of them is played.
        assertEquals(1233 + 105, BlankDao.getAll(new Match(home)).size());
        Match played = new Match(home);
        played.played = true;
        assertTrue(BlankDao.getSome(played).isEmpty());

        home = day(231);
        List<Player> players = home.getGame().getUserTeam().getPlayers();
        // Cutting the roster to nine triggers the ten-player minimum; the neutral button opens the
        // free agents tab without advancing the day.
        while (players.size() > 9) {
            Player left = players.remove(0);
            left.setTeam(null);
            BlankDao.saveOrUpdate(left);
        }
        Games.page(home, 1);
        assertEquals(String.format(home.getString(R.string.alert_num_min_players), 10), Games.message(Games.dialog()));
        Games.click(Games.dialog(), DialogInterface.BUTTON_NEUTRAL);
        assertTrue(Games.tab(home, 0) instanceof FragmentFreeAgents);
        assertEquals(231, storedDay(home));
    }

    @Test
    public void aPlayShowsItsProgressAndRemovesTheNotification() throws Exception {
        HomeActivity home = Games.played();
        ShadowNotificationManager notifications = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE));
        // Asks to play seven days (current to current + 6) and confirms; the play then runs as
        // tasks on the main looper.
        home.validatePlay(home.getGame().currentMatchday + 6);
        Games.idle();
        Games.dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<String> steps = new ArrayList<>();
        ShadowLooper looper = shadowOf(getMainLooper());
        // Runs one task at a time, recording notification 1's text after each and stopping once
        // the looper is idle; progress must show both "1/7" and "7/7".
        while (looper.getNextScheduledTaskTime().toMillis() > 0 || !looper.isIdle()) {
            looper.runOneTask();
            Notification notification = notifications.getNotification(1);
            if (notification != null) {
                steps.add(String.valueOf(shadowOf(notification).getContentText()));
            }
            if (looper.isIdle()) {
                break;
            }
        }
        assertTrue(steps.toString(), steps.contains("1/7"));
        assertTrue(steps.toString(), steps.contains("7/7"));
        assertTrue(Games.progressShown(home.getString(R.string.please_wait)));
        // Once the play ends, the wait progress has been shown and no notification remains.
        assertEquals(0, notifications.size());
    }
}
