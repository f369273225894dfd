/*
 * Robolectric tests of the league pages reached from HomeActivity's drawer: classification and
 * playoff bracket, calendar and box scores, news, top players, coaches, statistics, history,
 * achievements, and the drawer itself with the exit path. Each test starts from a game saved at a
 * known matchday by Games (played on matchday 10, playoffs on 168) and opens pages by drawer item
 * id through Games.page, which writes the selected-item preference and reloads the fragments. In
 * the lists, String rows are section headers and other rows wrap a model object that Games.row
 * unwraps; tapping a row usually opens another page or a player card dialog.
 */
package com.welrimex.bm17;

import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.MainActivity;
import com.welrimex.bm17.activities.fragments.FragmentAchievements;
import com.welrimex.bm17.activities.fragments.FragmentCalendar;
import com.welrimex.bm17.activities.fragments.FragmentLeague;
import com.welrimex.bm17.activities.fragments.FragmentNews;
import com.welrimex.bm17.activities.fragments.FragmentNews13;
import com.welrimex.bm17.activities.fragments.FragmentPlayoffs;
import com.welrimex.bm17.activities.fragments.FragmentTeamLineup;
import com.welrimex.bm17.activities.fragments.FragmentTopCoaches;
import com.welrimex.bm17.activities.fragments.FragmentTopPlayers;
import com.welrimex.bm17.activities.fragments.FragmentTopStatistics;
import com.welrimex.bm17.activities.fragments.FragmentWinners;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.model.objects.other.MatchPlayoffs;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.activities.adapters.BlankSeparatedListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankDrawerItem;
import com.welrimex.library.activities.fragments.BlankFragmentDrawer;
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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LeagueScreensTest {

    /**
     * A card's title is taken as the first non-empty visible text in the latest dialog's window,
     * the same reading as Games.dialogTitle.
     */
    private static String cardTitle() {
        return Games.texts(Games.dialog().getWindow().getDecorView()).get(0);
    }

    @Test
    public void classificationShowsTheLeagueAndConferencesThenThePlayoffs() throws Exception {
        HomeActivity home = Games.played();
        // Item 12 is the classification; in the regular season it has three tabs.
        Games.page(home, 12);
        assertEquals(3, Games.tabTitles(home).size());
        ListView league = Games.list(Games.<FragmentLeague>tab(home, 0), R.id.blankFragmentListView);
        // Two header rows plus one row per league team.
        assertEquals(2 + 30, league.getCount());
        int games = 0;
        // Header rows are skipped; each played league match adds one win and one loss, so the
        // summed games must be twice the number of played matches of type 1.
        for (int row = 1; row < league.getCount(); row++) {
            if (!(league.getItemAtPosition(row) instanceof String)) {
                Classification team = Games.row(league, row);
                games += team.gamesWon + team.gamesLost;
            }
        }
        Match played = new Match(home);
        played.played = true;
        played.type = 1;
        assertEquals(2 * BlankDao.getSome(played).size(), games);
        ListView conference = Games.list(Games.<FragmentLeague>tab(home, 1), R.id.blankFragmentListView);
        // The conference tab has three header rows and 15 teams.
        assertEquals(3 + 15, conference.getCount());

        // The row is read before the tap, because the tap switches the page to drawer item 7, the
        // team lineup, whose first row must begin with that team's name.
        Classification other = Games.row(league, 20);
        Games.tap(league, 20);
        assertEquals(7, BlankPreferences.getInt(home, "BLANK_DRAWER_SELECTED_ITEM", 0));
        assertTrue(((String) Games.list(Games.<FragmentTeamLineup>tab(home, 0), R.id.fragmentTeamSquadListViewTeam).getItemAtPosition(0)).startsWith(other.getTeam().name));

        home = Games.playoffs();
        Games.page(home, 12);
        // After the regular season the classification page has only two tabs, the bracket first.
        assertEquals(Arrays.asList(home.getString(R.string.drawer_management_playoffs), home.getString(R.string.conference_total)), Games.tabTitles(home));
        ListView bracket = Games.list(Games.<FragmentPlayoffs>tab(home, 0), R.id.blankFragmentListView);
        int series = 0;
        for (int row = 0; row < bracket.getCount(); row++) {
            series += bracket.getItemAtPosition(row) instanceof String ? 0 : 1;
        }
        // Counting non-header rows gives eight series; row 1 is the first series, just under a
        // header, and already has both teams.
        assertEquals(8, series);
        MatchPlayoffs first = Games.row(bracket, 1);
        assertNotNull(first.getTeamLocal());
        assertNotNull(first.getTeamVisitor());
    }

    @Test
    public void calendarListsTheDaysShowsABoxScoreAndPlaysToTheChosenDay() throws Exception {
        HomeActivity home = Games.played();
        Games.page(home, 13);
        FragmentCalendar calendar = Games.shown(home);
        ListView days = Games.list(calendar, R.id.fragmentCalendarListViewCalendar);
        // One row per calendar day, and a row's index is its matchday minus 1.
        assertEquals(232, days.getCount());
        // The list only scrolls to its start position once laid out; on matchday 10 the first
        // visible row is expected to be 7.
        Games.layout(home);
        assertEquals(home.getGame().currentMatchday - 3, days.getFirstVisiblePosition());

        // Among the first nine days, the last row with a local team set is kept as the match to
        // open.
        Match userMatch = null;
        for (int row = 0; row < 9; row++) {
            Match day = (Match) days.getItemAtPosition(row);
            if (day.getTeamLocal() != null) {
                userMatch = day;
            }
        }
        Games.tap(days, userMatch.matchday - 1);
        ListView matches = Games.list(calendar, R.id.fragmentCalendarListViewMatch);
        // Row 0 of the day's match list is a header, so the search starts at row 1.
        int row = 1;
        while (!userMatch.equals(Games.row(matches, row))) {
            row++;
        }
        // Tapping the match turns the list into its box score: row 0 is the matchday header, row 4
        // the local team header and row 6 the first player's statistics.
        Games.tap(matches, row);
        assertEquals(home.getString(R.string.matchday).toUpperCase() + ": " + userMatch.matchday, matches.getItemAtPosition(0));
        assertEquals(userMatch.getTeamLocal().name + " (" + home.getString(R.string.local).toUpperCase() + ")", matches.getItemAtPosition(4));
        Statistics player = Games.row(matches, 6);
        Games.tap(matches, 6);
        assertEquals(player.getPlayer().name, cardTitle());

        // Row 14 is matchday 15; its play button, once confirmed, is expected to leave the game on
        // matchday 16.
        Games.tap(days, 14);
        View play = calendar.getView().findViewById(R.id.fragmentCalendarButtonPlay);
        assertTrue(play.isShown());
        play.performClick();
        Games.idle();
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(16, (int) home.getGame().currentMatchday);
    }

    @Test
    public void newsListsTheSeasonNewestFirstAndFollowsATap() throws Exception {
        HomeActivity home = Games.played();
        // News is the page HomeActivity shows first.
        assertTrue(Games.shown(home) instanceof FragmentNews);
        ListView list = Games.list(Games.<FragmentNews>shown(home), R.id.fragmentListInfoList);
        News season = new News(home);
        // A News example with only objectIdd set to the season selects that season's news,
        // expected to match the list row count.
        season.objectIdd = home.getGame().currentSeason;
        List<News> all = BlankDao.getSome(season);
        assertEquals(all.size(), list.getCount());
        // Ids fall strictly from row to row, so the newest news comes first.
        for (int row = 1; row < list.getCount(); row++) {
            assertTrue(((News) list.getItemAtPosition(row - 1)).id > ((News) list.getItemAtPosition(row)).id);
        }
        News yesterday = new News(home);
        yesterday.matchday = home.getGame().currentMatchday - 1;
        // The drawer's item 14 shows as its text the number of news from the previous matchday.
        String count = String.valueOf(BlankDao.getSome(yesterday).size());
        ListView items = Games.drawer(home);
        for (int row = 0; row < items.getCount(); row++) {
            if (items.getItemAtPosition(row) instanceof BlankDrawerItem && ((BlankDrawerItem) items.getItemAtPosition(row)).id == 14) {
                assertEquals(count, ((BlankDrawerItem) items.getItemAtPosition(row)).text);
            }
        }

        int matchNews = 0;
        // The first news of type 8 is expected to point at a match through objectId; tapping it
        // opens the calendar with that match's box score.
        while (((News) list.getItemAtPosition(matchNews)).type != 8) {
            matchNews++;
        }
        News news = (News) list.getItemAtPosition(matchNews);
        Games.tap(list, matchNews);
        FragmentCalendar calendar = Games.shown(home);
        Match match = new Match(home);
        match.id = news.objectId;
        BlankDao.loadById(match);
        assertEquals(match.getTeamLocal().name + " (" + home.getString(R.string.local).toUpperCase() + ")", Games.list(calendar, R.id.fragmentCalendarListViewMatch).getItemAtPosition(4));

        // Item 234 is expected to list only news of type 13.
        Games.page(home, 234);
        ListView trades = Games.list(Games.<FragmentNews13>shown(home), R.id.fragmentListInfoList);
        for (int row = 0; row < trades.getCount(); row++) {
            assertEquals(13, (int) ((News) trades.getItemAtPosition(row)).type);
        }
    }

    @Test
    public void topPlayersFilterAndOrderAndOpenTheCard() throws Exception {
        HomeActivity home = Games.played();
        Games.page(home, 30);
        FragmentTopPlayers top = Games.shown(home);
        top.getView().findViewById(R.id.fragmentPlayerFilterButtonFilter).performClick();
        Games.idle();
        // Filter row 4 keeps players whose positionFirst is 5; the default order is by average
        // skill, never rising, checked from a start bound of 100.
        Games.tap(Games.dialog(), 4);
        ListView list = Games.list(top, R.id.fragmentPlayerFilterListViewPlayers);
        int last = 100;
        for (int row = 0; row < list.getCount(); row++) {
            Player player = Games.row(list, row);
            assertEquals(5, (int) player.positionFirst);
            assertTrue(player.getAverageSkillAll() <= last);
            last = player.getAverageSkillAll();
        }
        top.getView().findViewById(R.id.fragmentPlayerFilterButtonOrder).performClick();
        Games.idle();
        // Order row 11 is expected to sort by age, so the first row is at least as old as the
        // last.
        Games.tap(Games.dialog(), 11);
        list = Games.list(top, R.id.fragmentPlayerFilterListViewPlayers);
        assertTrue(((Player) Games.row(list, 0)).age >= ((Player) Games.row(list, list.getCount() - 1)).age);
        Player first = Games.row(list, 0);
        Games.tap(list, 0);
        assertEquals(first.name, cardTitle());

        // Item 32 is expected to list only players with no years in the league, and at least one.
        Games.page(home, 32);
        list = Games.list(Games.<FragmentTopPlayers>shown(home), R.id.fragmentPlayerFilterListViewPlayers);
        assertTrue(list.getCount() > 0);
        for (int row = 0; row < list.getCount(); row++) {
            assertEquals(0, (int) ((Player) Games.row(list, row)).yearsLeague);
        }
    }

    @Test
    public void topCoachesListsTheCoaches() throws Exception {
        HomeActivity home = Games.played();
        Games.page(home, 33);
        ListView list = Games.list(Games.<FragmentTopCoaches>shown(home), R.id.blankFragmentListView);
        // Row 0 may be a header, so the first coach is looked for at row 0 or row 1.
        assertTrue(list.getCount() >= 30);
        assertTrue(list.getItemAtPosition(0) instanceof com.welrimex.library.activities.adapters.objects.BlankElementContainer
                ? Games.row(list, 0) instanceof Coach : Games.row(list, 1) instanceof Coach);
    }

    @Test
    public void statisticsRankPlayersByTheChosenFigure() throws Exception {
        HomeActivity home = Games.played();
        Games.page(home, 40);
        FragmentTopStatistics top = Games.shown(home);
        ListView list = Games.list(top, R.id.fragmentPlayerFilterListViewPlayers);
        // One header row plus 50 players, ranked by dbPer, never rising.
        assertEquals(1 + 50, list.getCount());
        double per = Double.MAX_VALUE;
        for (int row = 1; row < list.getCount(); row++) {
            Statistics statistics = Games.row(list, row);
            assertTrue(statistics.dbPer <= per);
            per = statistics.dbPer;
        }
        top.getView().findViewById(R.id.fragmentPlayerFilterButtonOrder).performClick();
        Games.idle();
        Games.tap(Games.dialog(), 6);
        list = Games.list(top, R.id.fragmentPlayerFilterListViewPlayers);
        Statistics best = Games.row(list, 1), next = Games.row(list, 2);
        // Compares points per match by cross-multiplying, which avoids dividing: 30 points in 2
        // matches against 40 in 3 gives 30*3=90 >= 40*2=80, so 15 per match ranks above about
        // 13.3.
        assertTrue(best.getPoints() * next.matches >= next.getPoints() * best.matches);

        top.getView().findViewById(R.id.fragmentPlayerFilterButtonFilter).performClick();
        Games.idle();
        // Filter row 0 keeps players whose positionFirst is 1; tapping the first of them opens his
        // card.
        Games.tap(Games.dialog(), 0);
        list = Games.list(top, R.id.fragmentPlayerFilterListViewPlayers);
        Statistics guard = Games.row(list, 1);
        assertEquals(1, (int) guard.getPlayer().positionFirst);
        Games.tap(list, 1);
        assertEquals(guard.getPlayer().name, cardTitle());
    }

    @Test
    public void historyHasARowPerFinishedSeason() throws Exception {
        HomeActivity home = Games.playoffs();
        Games.page(home, 43);
        ListView list = Games.list(Games.<FragmentWinners>shown(home), R.id.fragmentListInfoList);
        // With one season in the game the history holds one row, showing the current season's
        // number.
        assertEquals(1, list.getCount());
        assertTrue(Games.texts(list).contains(String.valueOf(home.getGame().currentSeason)));
    }

    @Test
    public void achievementsShowTheTrophiesWonOrExplainHowToWinThem() throws Exception {
        HomeActivity home = Games.played();
        Games.page(home, 51);
        ListView list = Games.list(Games.<FragmentAchievements>shown(home), R.id.blankFragmentListView);
        // With no trophy won the page still lists 36 rows and shows a dialog telling how to win
        // them.
        assertEquals(36, list.getCount());
        assertEquals(home.getString(R.string.alert_won_achivement), Games.message(Games.dialog()));
        Games.dialog().dismiss();

        Team team = Games.row(list, 1);
        // Storing 2 under the achievement key of the first team's code is expected to show a gold
        // trophy in that row and no dialog.
        BlankPreferences.setInt(home, FragmentAchievements.ACHIEVEMENT + team.code, 2);
        Games.page(home, 51);
        assertFalse(Games.dialog().isShowing());
        list = Games.list(Games.<FragmentAchievements>shown(home), R.id.blankFragmentListView);
        assertEquals(R.drawable.trophy_gold, ((com.welrimex.library.activities.adapters.objects.BlankElementContainer) list.getItemAtPosition(1)).firstElement.value);
    }

    @Test
    public void theDrawerOpensEachItemAndExitReturnsToTheLauncher() throws Exception {
        HomeActivity home = Games.played();
        ListView items = Games.drawer(home);
        int calendar = 0;
        // Header rows are not BlankDrawerItem, so the scan looks for the drawer item whose id is
        // 13.
        while (!(items.getItemAtPosition(calendar) instanceof BlankDrawerItem) || ((BlankDrawerItem) items.getItemAtPosition(calendar)).id != 13) {
            calendar++;
        }
        // A real row view is built and passed to the click, as a tap on the drawer would supply
        // it.
        View row = items.getAdapter().getView(calendar, null, items);
        items.performItemClick(row, calendar, calendar);
        // Runs the main looper 500 ms ahead so tasks posted with a delay up to then also run,
        // which idle alone would leave queued.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(Games.shown(home) instanceof FragmentCalendar);
        assertEquals(13, BlankPreferences.getInt(home, BlankFragmentDrawer.BLANK_DRAWER_SELECTED_ITEM, 0));
        // The drawer list is read again after the reload, and the selected row's title must use
        // the selected text color.
        items = Games.drawer(home);
        TextView title = (TextView) items.getAdapter().getView(calendar, null, items).findViewById(R.id.blankDrawerItemTextViewTitle);
        assertEquals(home.getResources().getColor(R.color.app_drawer_text_selected), title.getCurrentTextColor());

        home.onBackPressed();
        assertEquals(home.getString(R.string.alert_exit_message), Games.message(Games.dialog()));
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        // Confirming the exit dialog starts the launcher; opening the game again shows the news
        // page, not the calendar selected last.
        MainActivity launcher = Games.next(home, MainActivity.class);
        HomeActivity again = Games.open(launcher, HomeActivity.class);
        assertTrue(Games.shown(again) instanceof FragmentNews);
    }
}
