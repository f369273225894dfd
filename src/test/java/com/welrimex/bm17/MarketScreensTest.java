/*
 * Robolectric tests that drive the market screens of a game in progress through their list rows,
 * dialogs and buttons. They cover free agents, free coaches, trades, offers from other teams,
 * finances, renewals, the draft and a career manager's choice of a new team. Each test gets a
 * HomeActivity from the Games helper, switches page by number, takes the shown fragment and acts
 * on its ListView. It then checks the dialog text and the stored entities through BlankDao and
 * Games.stored. Several tests try rows or attempts in turn, because any given player, coach or
 * team may refuse.
 */
package com.welrimex.bm17;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.ListView;
import android.widget.SeekBar;

import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.activities.fragments.FragmentDraftPlayers;
import com.welrimex.bm17.activities.fragments.FragmentFinances;
import com.welrimex.bm17.activities.fragments.FragmentFreeAgents;
import com.welrimex.bm17.activities.fragments.FragmentFreeCoach;
import com.welrimex.bm17.activities.fragments.FragmentOffers;
import com.welrimex.bm17.activities.fragments.FragmentRenewals;
import com.welrimex.bm17.activities.fragments.FragmentSelectTeam;
import com.welrimex.bm17.activities.fragments.FragmentTrades;
import com.welrimex.bm17.model.core.ManagerDraft;
import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.dao.BlankDao;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Runs under Robolectric so activities, dialogs and list views work on the JVM without a device.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketScreensTest {

    /** Fills the offer dialog with the longest contract and the highest salary, and offers. */
    private static void offerMost(AlertDialog offer, int yearsMax) {
        ((SeekBar) offer.findViewById(R.id.dialogOfferSeekBarYearsContractValue)).setProgress(yearsMax);
        ((SeekBar) offer.findViewById(R.id.dialogOfferSeekBarSalaryValue)).setProgress(8);
        // The tests expect the stored contract years to be the years progress plus one (2 gives 3,
        // 4 gives 5). They compare the stored salary with ManagerMarket.getSalaryOffers(...)[8],
        // the entry matching salary progress 8.
        Games.click(offer, DialogInterface.BUTTON_POSITIVE);
    }

    @Test
    public void freeAgentsAreSignedOrRefuseWithTheirReasons() throws Exception {
        // Page 24 holds the market tabs; tab 0 lists every player without a team, so its row count
        // must equal getAllPlayersWithoutTeam's size.
        HomeActivity home = Games.played();
        Games.page(home, 24);
        FragmentFreeAgents agents = Games.tab(home, 0);
        ListView list = Games.list(agents, R.id.fragmentPlayerFilterListViewPlayers);
        assertEquals(home.getGame().getAllPlayersWithoutTeam().size(), list.getCount());
        Player first = Games.row(list, 0);
        // The listener is called directly, so a null view and id 0 are passed; the long press
        // opens a dialog titled with the first row's player name.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        Games.idle();
        assertEquals(first.name, Games.dialogTitle());

        Player signed = null;
        // Rows are tried in order until one player signs; a refusal moves on to the next row. The
        // loop has no count limit and ends only on a signing or a failed assertion.
        for (int row = 0; signed == null; row++) {
            // The list is fetched again on each pass because the configuration change below
            // rebuilds the page.
            list = Games.list(agents, R.id.fragmentPlayerFilterListViewPlayers);
            Player player = Games.row(list, row);
            Games.tap(list, row);
            assertEquals(player.name, Games.dialogTitle());
            // The page is rebuilt on a turn of the screen while the dialog stays open.
            agents.onConfigurationChanged(home.getResources().getConfiguration());
            offerMost(Games.dialog(), 2);
            // A team set on the stored player means the offer was accepted.
            Player stored = Games.stored(player);
            if (stored.getTeam() != null) {
                signed = stored;
                assertEquals(home.getGame().getUserTeam(), stored.getTeam());
                // Years progress 2 is stored as three contract years.
                assertEquals(3, (int) stored.yearsContract);
                assertEquals(ManagerMarket.getSalaryOffers(player)[8], (int) stored.salary);
            } else {
                assertEquals(home.getString(R.string.alert_renewals_offer_ko, player.getShortName()), Games.message(Games.dialog()));
                // After a refusal the stored salary must be above the current matchday. Tapping
                // the same row again then shows the no-more-offers message instead of a new offer
                // dialog.
                assertTrue(stored.salary > home.getGame().currentMatchday);
                Games.tap(Games.list(agents, R.id.fragmentPlayerFilterListViewPlayers), row);
                assertEquals(String.format(home.getString(R.string.alert_no_more_offers), player.getShortName()), Games.message(Games.dialog()));
            }
        }

        List<Player> everyone = new ArrayList<>();
        for (Team team : home.getGame().getAllTeamList()) {
            everyone.addAll(team.getPlayers());
        }
        // Moving the first 99 players of all teams onto the user's team overfills its roster.
        // resetLists is called after the save so that the next tap reads the new rosters.
        for (Player player : everyone.subList(0, 99)) {
            player.setTeam(home.getGame().getUserTeam());
        }
        BlankDao.saveOrUpdateAll(everyone);
        home.getGame().resetLists();
        Games.tap(Games.list(agents, R.id.fragmentPlayerFilterListViewPlayers), 0);
        assertEquals(String.format(home.getString(R.string.alert_max_players_in_team), 99), Games.message(Games.dialog()));

        // In the playoffs the market is closed, so tapping any free agent shows the closed-market
        // alert.
        home = Games.playoffs();
        Games.page(home, 24);
        Games.tap(Games.list(Games.<FragmentFreeAgents>tab(home, 0), R.id.fragmentPlayerFilterListViewPlayers), 0);
        assertEquals(home.getString(R.string.alert_market_closed), Games.message(Games.dialog()));
    }

    @Test
    public void aSignedCoachReplacesTheTeamsCoachWhoseSalaryBecomesThePenalty() throws Exception {
        HomeActivity home = Games.played();
        Team team = home.getGame().getUserTeam();
        Coach old = team.getCoach();
        // Expected penalty after the signing: the current penalty plus the replaced coach's
        // salary, e.g. 2000 + 500 = 2500.
        int penalty = team.salaryPenalty + old.salary;
        Games.page(home, 24);
        FragmentFreeCoach coaches = Games.tab(home, 1);
        Coach signed = null;
        // Same loop as for free agents, over the coach tab (page 24, tab 1), ending once a coach
        // signs.
        for (int row = 0; signed == null; row++) {
            ListView list = Games.list(coaches, R.id.blankFragmentListView);
            Coach coach = Games.row(list, row);
            Games.tap(list, row);
            coaches.onConfigurationChanged(home.getResources().getConfiguration());
            offerMost(Games.dialog(), 2);
            if (Games.stored(coach).getTeam() != null) {
                signed = coach;
                assertEquals(ManagerMarket.getSalaryOffers(coach)[8], (int) Games.stored(coach).salary);
            } else {
                assertTrue(Games.stored(coach).salary > home.getGame().currentMatchday);
            }
        }
        Team saved = Games.stored(team);
        assertEquals(signed, saved.getCoach());
        assertEquals(penalty, (int) saved.salaryPenalty);
        // The old coach loses his team and appears in the free list again, while the signed coach
        // leaves that list.
        assertNull(Games.stored(old).getTeam());
        ListView list = Games.list(coaches, R.id.blankFragmentListView);
        List<Coach> listed = new ArrayList<>();
        for (int row = 0; row < list.getCount(); row++) {
            listed.add(Games.<Coach>row(list, row));
        }
        assertTrue(listed.contains(old));
        assertFalse(listed.contains(signed));
    }

    @Test
    public void aTradeIsBuiltAskedForAndAccepted() throws Exception {
        HomeActivity home = Games.played();
        Games.page(home, 25);
        FragmentTrades trades = Games.shown(home);
        Team user = home.getGame().getUserTeam();
        boolean accepted = false;
        // Up to 30 attempts, each with another partner team and player. An attempt succeeds only
        // once a counter offer comes back and is confirmed; otherwise the test fails after the
        // loop.
        for (int attempt = 0; !accepted && attempt < 30; attempt++) {
            trades.getView().findViewById(R.id.fragmentTradesButtonSelectTeam).performClick();
            Games.idle();
            ListView teams = (ListView) Games.dialog().findViewById(R.id.dialogTeamPlayersListViewList);
            // Walks team rows without ever using row 0: attempt 0 gives 1, 4 gives 5, 5 gives 1 +
            // 0 + 6*1 = 7, and 29 gives 1 + 4 + 6*5 = 35.
            int row = 1 + attempt % 5 + 6 * (attempt / 5 % 6);
            Team other = Games.row(teams, row);
            // The user's own team cannot be a trade partner, so the picker is closed with its
            // negative button and the attempt is spent.
            if (other.isUserTeam) {
                Games.click(Games.dialog(), DialogInterface.BUTTON_NEGATIVE);
                continue;
            }
            Games.tap(teams, row);
            trades.getView().findViewById(R.id.fragmentTradesButtonAddPlayerOrRound).performClick();
            Games.idle();
            ListView players = (ListView) Games.dialog().findViewById(R.id.dialogTeamPlayersListViewList);
            // Player rows 1 to 3 are cycled; the chosen player then shows at row 1 of the first
            // offer list.
            Player wanted = Games.row(players, 1 + attempt % 3);
            Games.tap(players, 1 + attempt % 3);
            assertEquals(wanted, Games.row(Games.list(trades, R.id.fragmentTradesListViewOfferOne), 1));

            trades.getView().findViewById(R.id.fragmentTradesButtonFindOffer).performClick();
            Games.idle();
            ListView counter = Games.list(trades, R.id.fragmentTradesListViewOfferTwo);
            // An empty counter list means the other team found no deal, which is shown by the
            // other-team alert.
            if (counter.getCount() == 0) {
                assertEquals(home.getString(R.string.alert_trade_other_team), Games.message(Games.dialog()));
                continue;
            }
            List<Player> given = new ArrayList<>();
            for (int i = 0; i < counter.getCount(); i++) {
                // Only rows wrapped in BlankElementContainer that hold a Player are collected;
                // rows holding anything else are skipped.
                if (counter.getItemAtPosition(i) instanceof BlankElementContainer && Games.row(counter, i) instanceof Player) {
                    given.add(Games.<Player>row(counter, i));
                }
            }
            trades.getView().findViewById(R.id.fragmentTradesButtonAcceptOffer).performClick();
            Games.idle();
            assertEquals(home.getString(R.string.alert_trade_confirm), Games.message(Games.dialog()));
            Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
            // After the confirmation the wanted player belongs to the user, and each player given
            // in return belongs to the other team.
            assertEquals(user, Games.stored(wanted).getTeam());
            for (Player player : given) {
                assertEquals(other, Games.stored(player).getTeam());
            }
            accepted = true;
        }
        assertTrue(accepted);
    }

    @Test
    public void anOfferFromAnotherTeamIsShownAndAccepted() throws Exception {
        HomeActivity home = Games.played();
        // Days are played until another team has proposed a trade; reaching matchday 89 without
        // one fails the test.
        while (BlankDao.getAll(new Trade(home.getGame())).isEmpty()) {
            assertTrue(home.getGame().currentMatchday < 89);
            Games.play(home, home.getGame().currentMatchday);
        }
        Games.page(home, 20);
        FragmentOffers offers = Games.shown(home);
        ListView list = Games.list(offers, R.id.fragmentListInfoList);
        Trade trade = Games.row(list, 0);
        // The Trade taken from the row gets the game before its offer lists are read below; the
        // same is done for each stored trade later.
        trade.setGame(home.getGame());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        Games.idle();
        assertEquals(home.getString(R.string.offer), Games.dialogTitle());
        // The long press only shows the offer; dismissing it leaves the trade for the tap that
        // accepts it.
        Games.dialog().dismiss();

        Games.tap(list, 0);
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        // Accepting swaps the sides: team one's offered players go to team two, and team two's go
        // to team one.
        for (Player player : trade.getOfferPlayerOne()) {
            assertEquals(trade.getTeamTwo(), Games.stored(player).getTeam());
        }
        for (Player player : trade.getOfferPlayerTwo()) {
            assertEquals(trade.getTeamOne(), Games.stored(player).getTeam());
        }
        // None of the trades still stored may offer, on side two, a player this trade has just
        // moved.
        for (Trade left : BlankDao.getAll(new Trade(home.getGame()))) {
            left.setGame(home.getGame());
            for (Player player : left.getOfferPlayerTwo()) {
                assertFalse(trade.getOfferPlayerTwo().contains(player));
            }
        }
    }

    @Test
    public void financesWaiveAPlayerOnceIntoThePenalty() throws Exception {
        HomeActivity home = Games.played();
        Games.page(home, 26);
        FragmentFinances finances = Games.shown(home);
        ListView list = Games.list(finances, R.id.fragmentListInfoList);
        // Row 0 is the coach, who cannot be waived; row 1 is the first player.
        assertTrue(Games.row(list, 0) instanceof Coach);
        Games.tap(list, 0);
        assertEquals(home.getString(R.string.alert_waive_player_coach), Games.message(Games.dialog()));

        Team team = home.getGame().getUserTeam();
        Player player = Games.row(list, 1);
        // Expected penalty: the current penalty plus the waived player's salary.
        int penalty = team.salaryPenalty + player.salary;
        Games.tap(list, 1);
        assertEquals(String.format(home.getString(R.string.alert_waive_player_confirm), player.name), Games.message(Games.dialog()));
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        Team saved = Games.stored(team);
        assertEquals(penalty, (int) saved.salaryPenalty);
        assertEquals(player, saved.getWaivedPlayer());
        assertNull(Games.stored(player).getTeam());

        // A second waive in the same state is refused with the waive error.
        Games.tap(Games.list(finances, R.id.fragmentListInfoList), 1);
        assertEquals(home.getString(R.string.alert_waive_player_error), Games.message(Games.dialog()));

        List<Player> players = home.getGame().getUserTeam().getPlayers();
        // Cutting the roster to 13 players makes the tap show the minimum-roster message,
        // formatted with 13, instead of the waive error.
        while (players.size() > 13) {
            Player left = players.remove(0);
            left.setTeam(null);
            BlankDao.saveOrUpdate(left);
        }
        Games.tap(Games.list(finances, R.id.fragmentListInfoList), 1);
        assertEquals(String.format(home.getString(R.string.alert_num_min_players), 13), Games.message(Games.dialog()));
    }

    @Test
    public void renewalsAreAcceptedOrRefusedByLoyaltyAndOffer() throws Exception {
        HomeActivity home = Games.renewals();
        Games.page(home, 22);
        FragmentRenewals renewals = Games.shown(home);
        ListView list = Games.list(renewals, R.id.fragmentListInfoList);
        // Every Player row in the renewals list must have an ending contract (yearsContract of 0
        // or less); String rows are skipped.
        List<Player> ending = new ArrayList<>();
        for (int row = 0; row < list.getCount(); row++) {
            if (!(list.getItemAtPosition(row) instanceof String) && Games.row(list, row) instanceof Player) {
                Player player = Games.row(list, row);
                assertTrue(player.yearsContract <= 0);
                ending.add(player);
            }
        }
        assertFalse(ending.isEmpty());
        Player player = ending.get(0);
        int row = 0;
        // Finds the list row of the first ending player, treating String rows as non-matches.
        while (!player.equals(list.getItemAtPosition(row) instanceof String ? null : Games.row(list, row))) {
            row++;
        }

        // With loyalty 1 the dialog's default offer is refused, and the stored yearsContract
        // becomes -1.
        player.loyalty = 1;
        BlankDao.saveOrUpdate(player);
        Games.tap(list, row);
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(home.getString(R.string.alert_renewals_offer_ko, player.getShortName()), Games.message(Games.dialog()));
        assertEquals(-1, (int) Games.stored(player).yearsContract);

        // With loyalty 5, top offers are repeated while the contract stays negative. Reaching -3
        // fails the test, and years progress 4 is stored as five years.
        player.loyalty = 5;
        BlankDao.saveOrUpdate(player);
        while (Games.stored(player).yearsContract < 0) {
            assertTrue(Games.stored(player).yearsContract > -3);
            Games.tap(Games.list(renewals, R.id.fragmentListInfoList), row);
            offerMost(Games.dialog(), 4);
        }
        assertEquals(5, (int) Games.stored(player).yearsContract);
    }

    @Test
    public void theUserDraftsWhenThePickIsNextAndTheComputerPicksOn() throws Exception {
        HomeActivity home = Games.draft();
        List<DraftRound> rounds = ManagerDraft.getDraftRounds(home.getGame(), 1);
        // The next pick must be the user's, or the tap below would not draft.
        assertTrue(rounds.get(0).getTeamUser().isUserTeam);
        Games.page(home, 23);
        FragmentDraftPlayers draft = Games.shown(home);
        ListView list = Games.list(draft, R.id.fragmentPlayerFilterListViewPlayers);
        DraftPlayer prospect = Games.row(list, 0);
        Games.tap(list, 0);
        assertEquals(String.format(home.getString(R.string.alert_draft_select), prospect.name), Games.message(Games.dialog()));
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);

        // The drafted player is looked up by name and must be on the user's team.
        Player drafted = new Player(home);
        drafted.name = prospect.name;
        BlankDao.get(drafted);
        assertEquals(home.getGame().getUserTeam(), drafted.getTeam());
        List<DraftRound> left = ManagerDraft.getDraftRounds(home.getGame(), 1);
        // After the user's pick, the computer picks on: there is no next round, the next one has
        // position 100 like used rounds, or it is the user's next pick.
        assertTrue(left.isEmpty() || left.get(0).position == 100 || left.get(0).getTeamUser().isUserTeam);

        // With no pick left for the user, another tap shows the no-more-picks alert.
        Games.tap(Games.list(draft, R.id.fragmentPlayerFilterListViewPlayers), 0);
        assertEquals(home.getString(R.string.alert_draft_no_more_picks), Games.message(Games.dialog()));
    }

    @Test
    public void aCareerManagerChoosesATeamFromTheOffers() throws Exception {
        // Games.saved takes a name and the steps that build the state. The steps here start a
        // career that picks team row 1 and then plays the listed matchdays, leaving matchday 227
        // with a team choice due.
        HomeActivity home = Games.open(Games.saved("career offers", new Games.Steps() {
            public void run() throws Exception {
                com.welrimex.bm17.activities.SelectTeamActivity select = Games.open(Games.saved("new career", new Games.Steps() {
                    public void run() throws Exception {
                        Games.create("CAREER", com.welrimex.bm17.activities.SelectTeamActivity.class);
                    }
                }), com.welrimex.bm17.activities.SelectTeamActivity.class);
                Games.tap(select, R.id.blankFragmentListView, 1);
                Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
                HomeActivity career = Games.next(select, HomeActivity.class);
                for (int matchday : new int[]{167, 182, 197, 212, 225, 226}) {
                    Games.play(career, matchday);
                }
            }
        }), HomeActivity.class);
        assertEquals(227, (int) home.getGame().currentMatchday);
        assertTrue(home.getGame().mustSelectTeam);

        // Playing is refused while a new team must be chosen; the neutral button leads to the page
        // of team offers.
        home.validatePlay(227);
        Games.idle();
        assertEquals(home.getString(R.string.select_your_new_team_error), Games.message(Games.dialog()));
        Games.click(Games.dialog(), DialogInterface.BUTTON_NEUTRAL);
        FragmentSelectTeam offers = Games.shown(home);
        ListView list = Games.list(offers, R.id.blankFragmentListView);
        // Team row 2 is chosen, and the next HomeActivity must run with it as the user's team and
        // no choice pending.
        Team chosen = Games.row(list, 2);
        Games.tap(list, 2);
        Games.click(Games.dialog(), DialogInterface.BUTTON_POSITIVE);
        HomeActivity next = Games.next(home, HomeActivity.class);
        assertEquals(chosen, next.getGame().getUserTeam());
        assertFalse(next.getGame().mustSelectTeam);
    }
}
