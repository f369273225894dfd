/*
 * Advances a game from its current matchday up to a given final matchday on a background thread,
 * with a progress dialog and a notification. Before the run, onPreExecute loads the unplayed
 * matches for each matchday into pendingMatches and sizes the progress bar. Below matchday 226,
 * doInBackground plays every pending matchday: it simulates matches, develops players, runs random
 * CPU trades and offers to the user team, and handles milestone saves and playoff setup. From
 * matchday 226, one call performs a single off-season step instead. game.currentMatchday and
 * progress are shared state, advanced step by step; onPostExecute closes the dialog and reloads
 * the activity's fragments.
 */
package com.welrimex.bm17.model.core;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.model.objects.other.MatchdayMatches;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

public class AsyncTaskPlay extends AsyncTask<Void, String, Boolean> {

    private ProgressDialog dialog;
    /**
     * Number of progress steps published so far; each increment moves the dialog toward the
     * maximum set in onPreExecute.
     */
    private int progress = 0;

    /**
     * Filled on the UI thread in onPreExecute and read in doInBackground; AsyncTask runs
     * onPreExecute first.
     */
    private List<MatchdayMatches> pendingMatches;

    private Game game;
    /**
     * Tallies only matchdays where playMatchday returned a non-null result.
     */
    private int gamesWon = 0, gamesLost = 0;
    /**
     * Inclusive upper bound of the matchday range loaded in onPreExecute.
     */
    private int finalMatchday = 0;

    private ManagerNotifications managerNotifications;

    public AsyncTaskPlay(Game game, int finalMatchday) {
        // Clears the game's cached lists before the task reads from them.
        game.resetLists();

        this.game = game;
        this.finalMatchday = finalMatchday;
        managerNotifications = new ManagerNotifications(game.context);
    }

    /**
     * Assumes game.context is an AppBaseActivity; any other context type fails this cast.
     */
    private AppBaseActivity getBlankActivity(){
        return (AppBaseActivity)game.context;
    }

    /**
     * For 3 wins and 1 loss this gives "<won label>: 3  -  <lost label>: 1".
     */
    private String getText(){
        return getBlankActivity().getString(R.string.element_won) + ": " + gamesWon + "  -  "
                + getBlankActivity().getString(R.string.element_lost) + ": " + gamesLost;
    }

    private void saveAll(Game game, String text){
        // Re-sends the current progress without incrementing it, so only the message changes, with
        // the saving label appended.
        publishProgress(BlankObj.toString(progress), text + getBlankActivity().getString(R.string.saving));
        game.saveAll();
    }

    @Override
    protected Boolean doInBackground(Void... params) {

        // amount persists across every matchday of this run and sets how many offers reach the
        // user team on the final matchday.
        int amount = 0, var;

        // Matchdays below 226 are played as matches; 226 and above take the off-season branch.
        if (game.currentMatchday < 226) {
            String text = getText();

            for (MatchdayMatches matchdayMatches : pendingMatches) {
                if (!matchdayMatches.list.isEmpty()) {
                    // An empty match list skips simulation, but player development and the market
                    // steps below still run for that matchday.
                    Boolean isWin = ManagerSimulate.playMatchday(game, matchdayMatches);

                    if (isWin != null) {
                        if (isWin) {
                            gamesWon++;
                        } else {
                            gamesLost++;
                        }
                        text = getText();
                    }
                }

                // TODO IMPROVE THIS TO AVOID THE GET
                for (Player player : game.getAllPlayersWithoutTeam()) {
                    ManagerDevelopment.player(game, player, 0, 0);
                }

                for (Team team : game.getAllTeamList()) {

                    // Teams whose last played matchday differs from this one have their players
                    // developed here; teams that played it are skipped.
                    if (team.getLastMatchdayPlayed().intValue() != matchdayMatches.matchday.intValue()) {
                        for (Player player : team.getPlayers()) {
                            ManagerDevelopment.player(game, player, 0, 0);
                        }
                    }
                }

                // Runs every matchday, before any new trade below is created or saved.
                BlankDao.delete(new Trade(game.context));

                // Market activity only happens before matchday 90.
                if (game.currentMatchday < 90) {
                    // A value of 0 adds an offer to the count, capped at 10; 1 or 2 attempts a CPU
                    // trade; any other value does nothing. Once amount is 10, a 0 matches neither
                    // branch.
                    var = BlankUtils.getRandomValue(0, 10);

                    // Count the trade offers made to the user team on the final matchday
                    if (amount < 10 && var == 0) {
                        amount++;
                    } else if (var == 1 || var == 2) {
                        Trade trade = new Trade(game);
                        trade.matchday = game.currentMatchday;
                        ManagerMarket.trade(game, trade);

                        // A trade is accepted only when the second offer is non-empty, and news is
                        // posted only when its description is non-empty.
                        if (!trade.getOfferTwo().isEmpty()) {
                            String method = trade.offerToString(trade.getOfferTwo());
                            ManagerMarket.acceptTrade(trade);
                            if (!"".equals(method)) {
                                ManagerNews.createTradeNews(game,
                                        game.currentMatchday,
                                        13,
                                        R.string.news_market_title,
                                        R.string.news_market_trade,
                                        trade.getTeamOne().name,
                                        trade.getOfferPlayerOne().get(0).getShortName(),
                                        method,
                                        trade.getTeamTwo().name);
                            }
                        }
                    }

                    // Runs only when the final matchday is below 90. With amount 3, three offers
                    // are generated, and each one is saved only if its offer text is non-empty.
                    if (game.currentMatchday == finalMatchday) {
                        for (int x = 0; x < amount; x++) {
                            Trade trade = new Trade(game);
                            trade.matchday = finalMatchday;
                            trade.setTeamTwo(game.getUserTeam());
                            ManagerMarket.trade(game, trade);

                            String offer = trade.offerToString(trade.getOfferTwo());
                            if (!"".equals(offer)) {
                                BlankDao.saveOrUpdate(trade);
                                ManagerNews.createTradeNews(game,
                                        finalMatchday,
                                        13,
                                        R.string.news_market_title,
                                        R.string.news_market_offer,
                                        trade.getTeamOne().name,
                                        trade.getOfferPlayerOne().get(0).getShortName(),
                                        offer);
                            }
                        }
                    }
                }

                // The else-if order matters: in season 1, matchdays up to 11 take the first branch
                // only. Otherwise, 91, 167, 182, 197 and 212 save the game, and matchdays 96 to
                // 166 run waivers.
                if (matchdayMatches.matchday <= 11 && game.currentSeason == 1) {
                    ManagerNews.firsts(game);
                } else if (matchdayMatches.matchday == 91) {
                    saveAll(game, text);
                } else if (matchdayMatches.matchday == 167) {
                    saveAll(game, text);

                    // Playoffs are created at matchday 167 right after a save; 182, 197 and 212
                    // then update the playoff matchups.
                    ManagerPlayoffs.create(game);
                } else if (matchdayMatches.matchday == 182) {
                    saveAll(game, text);

                    ManagerPlayoffs.updateMatchTeams(game);
                } else if (matchdayMatches.matchday == 197) {
                    saveAll(game, text);

                    ManagerPlayoffs.updateMatchTeams(game);
                } else if (matchdayMatches.matchday == 212) {
                    saveAll(game, text);

                    ManagerPlayoffs.updateMatchTeams(game);
                } else if (matchdayMatches.matchday > 95 && matchdayMatches.matchday < 167) {
                    ManagerMarket.waive(game);
                }

                // Pre-increment, so the first matchday reports 1 and the last reports
                // pendingMatches.size(), matching the dialog maximum.
                publishProgress(BlankObj.toString(++progress), text);

                // Stays aligned with matchdayMatches.matchday because onPreExecute built the list
                // consecutively from currentMatchday.
                game.currentMatchday++;
            }

            // Save the game after playing the pending matchdays
            saveAll(game, text);
        } else {

            String text;

            if (game.currentMatchday == 226) {
                text = game.context.getString(R.string.alert_league_end);
                publishProgress(BlankObj.toString(++progress), text);
                // Two progress steps are published with the same text around endingLeague.
                ManagerSeasons.endingLeague(game);
                publishProgress(BlankObj.toString(++progress), text);
                ManagerSeasons.finishSeason1(game);
            } else if (game.currentMatchday == 227) {
                text = game.context.getString(R.string.alert_renewal_matchday);
                publishProgress(BlankObj.toString(++progress), text);
                ManagerRenewals.manage(game);
                Match match = new Match(game.context);
                match.matchday = 227;
                match.played = false;
                // Plays the unplayed matches stored for matchday 227.
                ManagerSimulate.playMatchday(game, new MatchdayMatches(match.matchday, BlankDao.getSome(match)));

                saveAll(game, text);
            } else if (game.currentMatchday == 228) {
                text = game.context.getString(R.string.alert_draft_matchday);
                publishProgress(BlankObj.toString(++progress), text);
                ManagerRenewals.finishRenewals(game);
                ManagerDraft.manageRound1(game);

                // Resets the player list filter and ordering preferences to 0, 1 and -1 after a
                // roster-changing step; steps 229, 230 and 231 repeat this.
                BlankPreferences.setInt(game.context, "PREFERENCE_PLAYERS_FILTER", 0);
                BlankPreferences.setInt(game.context, "PREFERENCE_PLAYER_ORDER_BY", 1);
                BlankPreferences.setInt(game.context, "PREFERENCE_PLAYER_ORDER_TYPE", -1);
            } else if (game.currentMatchday == 229) {
                text = game.context.getString(R.string.alert_draft_matchday);
                publishProgress(BlankObj.toString(++progress), text);
                ManagerDraft.manageRound2(game);

                BlankPreferences.setInt(game.context, "PREFERENCE_PLAYERS_FILTER", 0);
                BlankPreferences.setInt(game.context, "PREFERENCE_PLAYER_ORDER_BY", 1);
                BlankPreferences.setInt(game.context, "PREFERENCE_PLAYER_ORDER_TYPE", -1);
            } else if (game.currentMatchday == 230) {
                text = game.context.getString(R.string.alert_free_agents);
                publishProgress(BlankObj.toString(++progress), text);
                ManagerDraft.finishDraft(game);

                BlankPreferences.setInt(game.context, "PREFERENCE_PLAYERS_FILTER", 0);
                BlankPreferences.setInt(game.context, "PREFERENCE_PLAYER_ORDER_BY", 1);
                BlankPreferences.setInt(game.context, "PREFERENCE_PLAYER_ORDER_TYPE", -1);

            } else if (game.currentMatchday == 231) {
                text = game.context.getString(R.string.alert_new_season_creating);
                // Step 231 publishes two progress updates, which is why onPreExecute adds 2 to the
                // maximum.
                ManagerFreeCoach.manage(game);
                publishProgress(BlankObj.toString(++progress), text);
                ManagerFreeAgency.manage(game);
                publishProgress(BlankObj.toString(++progress), text);
                ManagerSeasons.finishSeason2(game);

                BlankPreferences.setInt(game.context, "PREFERENCE_PLAYERS_FILTER", 0);
                BlankPreferences.setInt(game.context, "PREFERENCE_PLAYER_ORDER_BY", 1);
                BlankPreferences.setInt(game.context, "PREFERENCE_PLAYER_ORDER_TYPE", -1);

            }

            game.currentMatchday++;

            // The off-season path stores only the game record through saveOrUpdate, then clears
            // the cached lists again.
            BlankDao.saveOrUpdate(game);
            game.resetLists();
        }

        // The result is always true, and onPostExecute does not read it.
        return true;
    }

    @Override
    protected void onPostExecute(Boolean result) {
        dialog.dismiss();
        managerNotifications.completed();

        // Stored before loadActivityFragments runs, so the reload sees drawer item 14.
        BlankPreferences.setInt(game.context, "BLANK_DRAWER_SELECTED_ITEM", 14);

        getBlankActivity().loadActivityFragments();
    }

    @Override
    protected void onPreExecute() {
        pendingMatches = new ArrayList<>();

        Match match = new Match(game.context);
        // Inclusive range: current 10 and final 14 give 5 entries and a maximum of 5. If
        // currentMatchday is past finalMatchday, the list is empty.
        for (int matchday = game.currentMatchday; matchday <= finalMatchday; matchday++) {
            match.matchday = matchday;
            match.played = false;
            pendingMatches.add(new MatchdayMatches(matchday, BlankDao.getSome(match)));
        }

        // The amount of matchdays remaining to be played, plus
        // 2 'extra' progress updates on matchday 231
        int progressMax = pendingMatches.size() + (game.currentMatchday == 231 ? 2 : 0);

        managerNotifications.createNotification(progressMax);

        // The dialog cannot be cancelled, so it stays open until onPostExecute dismisses it.
        dialog = new ProgressDialog(game.context);
        dialog.setMessage("");
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setProgress(progress);
        dialog.setTitle(R.string.please_wait);
        dialog.setMax(progressMax);

        dialog.show();
    }

    @Override
    protected void onProgressUpdate(String... values) {

        // The first value is the progress count, sent as a string by publishProgress.
        int actual = Integer.valueOf(values[0]);

        dialog.setProgress(actual);
        // Every call in this class sends a message too, but a progress-only update would keep the
        // previous message.
        if (values.length > 1) {
            dialog.setMessage(values[1]);
        }

        // The notification receives the same values array, count and message, as the dialog.
        managerNotifications.progressUpdate(values);
    }
}
