/*
 * Runs the main game screen. It builds a navigation drawer whose entries depend on the current
 * matchday and the game state, and maps the selected drawer item id to the fragments shown. That
 * id is kept in preferences under BLANK_DRAWER_SELECTED_ITEM and defaults to 14, the general news
 * page. Play entries do not add fragments; they go through validatePlay. validatePlay can block or
 * redirect the request with dialogs for team selection, lineup, renewals, draft and roster checks.
 * Only then does play() start an AsyncTaskPlay with the game and a target matchday. The user's
 * match for the day is cached in currentMatch and shared by the drawer, the fragment loader and
 * the play checks.
 */
package com.welrimex.bm17.activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.SystemClock;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.activities.fragments.FragmentAchievements;
import com.welrimex.bm17.activities.fragments.FragmentCalendar;
import com.welrimex.bm17.activities.fragments.FragmentDraftPlayers;
import com.welrimex.bm17.activities.fragments.FragmentFinances;
import com.welrimex.bm17.activities.fragments.FragmentFreeAgents;
import com.welrimex.bm17.activities.fragments.FragmentFreeCoach;
import com.welrimex.bm17.activities.fragments.FragmentLeague;
import com.welrimex.bm17.activities.fragments.FragmentNews;
import com.welrimex.bm17.activities.fragments.FragmentNews10;
import com.welrimex.bm17.activities.fragments.FragmentNews11;
import com.welrimex.bm17.activities.fragments.FragmentNews13;
import com.welrimex.bm17.activities.fragments.FragmentNews14;
import com.welrimex.bm17.activities.fragments.FragmentNews15;
import com.welrimex.bm17.activities.fragments.FragmentNews2;
import com.welrimex.bm17.activities.fragments.FragmentNews3;
import com.welrimex.bm17.activities.fragments.FragmentNews4;
import com.welrimex.bm17.activities.fragments.FragmentNews6;
import com.welrimex.bm17.activities.fragments.FragmentNews7;
import com.welrimex.bm17.activities.fragments.FragmentNews8;
import com.welrimex.bm17.activities.fragments.FragmentNews9;
import com.welrimex.bm17.activities.fragments.FragmentOffers;
import com.welrimex.bm17.activities.fragments.FragmentPlayoffs;
import com.welrimex.bm17.activities.fragments.FragmentRenewals;
import com.welrimex.bm17.activities.fragments.FragmentSelectTeam;
import com.welrimex.bm17.activities.fragments.FragmentTeamCoach;
import com.welrimex.bm17.activities.fragments.FragmentTeamEvolution;
import com.welrimex.bm17.activities.fragments.FragmentTeamLineup;
import com.welrimex.bm17.activities.fragments.FragmentTeamStatistics;
import com.welrimex.bm17.activities.fragments.FragmentTopCoaches;
import com.welrimex.bm17.activities.fragments.FragmentTopPlayers;
import com.welrimex.bm17.activities.fragments.FragmentTopStatistics;
import com.welrimex.bm17.activities.fragments.FragmentTrades;
import com.welrimex.bm17.activities.fragments.FragmentWinners;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.core.AsyncTaskPlay;
import com.welrimex.bm17.model.core.ManagerDraft;
import com.welrimex.bm17.model.core.ManagerLineup;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.utils.BlankAlert;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.activities.adapters.objects.BlankDrawerItem;
import com.welrimex.library.activities.fragments.BlankFragmentDrawer;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds three pieces of per-activity state: the time of the last accepted play request, the task
 * started by that request, and the cached match of the user's team for the current matchday.
 */
public class HomeActivity extends AppBaseActivity {

    /**
     * SystemClock.elapsedRealtime value, in milliseconds, of the last play request that passed the
     * 3000 ms guard in play(). Starting at 0 lets the first request through once the clock since
     * boot is past 3000 ms.
     */
    private long lastClickTime = 0L;
    /**
     * Replaced by a new AsyncTaskPlay each time play() accepts a request.
     */
    private AsyncTaskPlay play;
    /**
     * Cache filled lazily by getCurrentMatch. It is dropped once the game has moved past its
     * matchday.
     */
    private Match currentMatch;

    /**
     * Builds a News object with only its matchday set to the previous matchday and hands it to
     * BlankDao.getSome. The size of the returned list becomes the drawer subtitle text. Example:
     * on matchday 10 it counts news stored under matchday 9; on matchday 1 it asks for matchday 0.
     */
    private String countNoticias() {
        News news = new News(this);
        news.matchday = getGame().currentMatchday - 1;
        return BlankObj.toString(BlankDao.getSome(news).size());
    }

    /**
     * Returns the first match of the current matchday that involves the user's team and whose
     * show() is true, or null if there is none. A null result is not cached, so every call on such
     * a day repeats the query.
     */
    private Match getCurrentMatch() {
        if (currentMatch != null) {
            // A cached match from an earlier matchday is stale. Example: cached for matchday 40
            // while the game is at 41, so it is cleared and the lookup below runs again.
            if (currentMatch.matchday < getGame().currentMatchday) {
                currentMatch = null;
            }
        }
        if (currentMatch == null) {
            Match match = new Match(this);
            match.matchday = getGame().currentMatchday;
            // The first qualifying match in the order getSome returns wins; the loop stops there.
            for (Match item : BlankDao.getSome(match)) {
                if (item.getIsMathOfUserTeam() && item.show()) {
                    currentMatch = item;
                    break;
                }
            }
        }
        return currentMatch;
    }

    /**
     * Builds six drawer groups (play, management, market, top, statistics, other). Each item's
     * first argument is the id that loadFragments switches on, so a new entry needs a matching
     * branch there.
     */
    private void loadDrawer() {

        // Used as the fallback team id when no other team has been saved for the analyse-team
        // entry.
        final int teamUserId = getGame().getUserTeam().id;

        List<BlankDrawerItem> playMenuItems = new ArrayList<>();
        // The play-one-day entry (id 1) is always present.
        playMenuItems.add(new BlankDrawerItem(1, R.drawable.drawer_play, getString(R.string.drawer_play), getString(R.string.drawer_play_day), null, false));

        // The week entry (id 2) appears only while the week's end stays within matchday 167, that
        // is up to matchday 161. Example: 161 + 6 = 167 shows it; 162 + 6 = 168 does not. From 168
        // to 225 the round entry (id 5) appears instead, so matchdays 162 to 167 show neither.
        if (getGame().currentMatchday + 6 <= 167) {
            playMenuItems.add(new BlankDrawerItem(2, R.drawable.drawer_play, getString(R.string.drawer_play), getString(R.string.drawer_play_week), null, false));
        } else if (getGame().currentMatchday > 167 && getGame().currentMatchday < 226) {
            playMenuItems.add(new BlankDrawerItem(5, R.drawable.drawer_play, getString(R.string.drawer_play), getString(R.string.drawer_play_round), null, false));
        }
        // The month entry (id 3) needs matchday + 29 <= 167, so up to matchday 138. From 139 to
        // 166 the entry with id 4 is offered, which loadFragments sends to matchday 167. At 167
        // and beyond neither appears.
        if (getGame().currentMatchday + 29 <= 167) {
            playMenuItems.add(new BlankDrawerItem(3, R.drawable.drawer_play, getString(R.string.drawer_play), getString(R.string.drawer_play_month), null, false));
        } else if (getGame().currentMatchday < 167) {
            playMenuItems.add(new BlankDrawerItem(4, R.drawable.drawer_play, getString(R.string.drawer_play), getString(R.string.drawer_play_playoffs), null, false));
        }

        // The analyse-opponent entry exists only when the user has a match today. Its subtitle is
        // the other side's name: the visitor when the local team is the user's, otherwise the
        // local team.
        if (getCurrentMatch() != null) {
            String teamName = getCurrentMatch().getTeamLocal().isUserTeam ? getCurrentMatch().getTeamVisitor().name : getCurrentMatch().getTeamLocal().name;
            playMenuItems.add(new BlankDrawerItem(6, R.drawable.drawer_analize, getString(R.string.drawer_play), getString(R.string.drawer_play_analize_opponent), teamName));
        }
        // The analyse-team entry (id 7) appears only while 7 is the saved selection. If the saved
        // team plays in today's user match, the selection is rewritten to 6 so the opponent entry
        // stands for it. Because initActivity loads the fragments before calling this, the rewrite
        // changes only what later loads read.
        if (7 == BlankPreferences.getInt(this, "BLANK_DRAWER_SELECTED_ITEM", 14)) {
            // Falls back to the user's own team when no team id has been saved.
            int teamId = BlankPreferences.getInt(this, "ITEM_GAME_ANALIZE_OTHER_OBJ", teamUserId);
            if (getCurrentMatch() != null && (getCurrentMatch().getTeamLocal().id == teamId || getCurrentMatch().getTeamVisitor().id == teamId)) {
                BlankPreferences.setInt(this, "BLANK_DRAWER_SELECTED_ITEM", 6);
            } else {
                Team team = new Team(this);
                // Same key and default as above, read again so the Team can be loaded by id.
                team.id = BlankPreferences.getInt(this, "ITEM_GAME_ANALIZE_OTHER_OBJ", teamUserId);
                // Fills the Team from storage so its name can label the entry.
                BlankDao.loadById(team);
                playMenuItems.add(new BlankDrawerItem(7, R.drawable.drawer_analize, getString(R.string.drawer_play), getString(R.string.drawer_play_analize_team), team.name));
            }
        }

        // Every news variant below (ids 225 to 236 and 14) gets a subtitle from its own
        // countNoticias call. Each call runs the same previous-matchday query again.
        List<BlankDrawerItem> managementMenuItems = new ArrayList<>();
        managementMenuItems.add(new BlankDrawerItem(10, R.drawable.drawer_team, getString(R.string.drawer_management), getString(R.string.drawer_management_team), getGame().getUserTeam().name));
        // Above matchday 167 the classification entry is labelled as playoffs. The same threshold
        // picks the playoff tabs in loadFragments.
        String leagueLabel = getGame().currentMatchday > 167 ? getString(R.string.drawer_management_playoffs) : getString(R.string.drawer_management_league);
        managementMenuItems.add(new BlankDrawerItem(12, R.drawable.drawer_classification, getString(R.string.drawer_management), getString(R.string.drawer_management_classification), leagueLabel));
        // Subtitle has the form "season / matchday", for example "3 / 45".
        managementMenuItems.add(new BlankDrawerItem(13, R.drawable.drawer_calendar, getString(R.string.drawer_management), getString(R.string.drawer_management_calendar), getGame().currentSeason + " / " + getGame().currentMatchday));
        managementMenuItems.add(new BlankDrawerItem(225, R.drawable.drawer_news, getString(R.string.drawer_management), getString(R.string.news_player_decline_title), countNoticias()));
        managementMenuItems.add(new BlankDrawerItem(226, R.drawable.drawer_news, getString(R.string.drawer_management), getString(R.string.news_player_improved_title), countNoticias()));
        managementMenuItems.add(new BlankDrawerItem(227, R.drawable.drawer_news, getString(R.string.drawer_management), getString(com.welrimex.nbajl2019.R.string.drawer_management_news3), countNoticias()));
        managementMenuItems.add(new BlankDrawerItem(229, R.drawable.drawer_news, getString(R.string.drawer_management), getString(com.welrimex.nbajl2019.R.string.news_match_result_title_playoffs1), countNoticias()));
        managementMenuItems.add(new BlankDrawerItem(228, R.drawable.drawer_news, getString(R.string.drawer_management), getString(R.string.history_league_mvp), countNoticias()));
        managementMenuItems.add(new BlankDrawerItem(230, R.drawable.drawer_news, getString(R.string.drawer_management), getString(com.welrimex.nbajl2019.R.string.news_match_result_title_playoffs2), countNoticias()));
        managementMenuItems.add(new BlankDrawerItem(231, R.drawable.drawer_news, getString(R.string.drawer_management), getString(R.string.drawer_management_league), countNoticias()));
        managementMenuItems.add(new BlankDrawerItem(232, R.drawable.drawer_news, getString(R.string.drawer_management), getString(com.welrimex.nbajl2019.R.string.news_player_performance_awesome_title1), countNoticias()));
        managementMenuItems.add(new BlankDrawerItem(233, R.drawable.drawer_news, getString(R.string.drawer_management), getString(R.string.drawer_management_playoffs), countNoticias()));
        managementMenuItems.add(new BlankDrawerItem(234, R.drawable.drawer_news, getString(R.string.drawer_management), getString(R.string.news_market_title), countNoticias()));
        managementMenuItems.add(new BlankDrawerItem(235, R.drawable.drawer_news, getString(R.string.drawer_management), getString(com.welrimex.nbajl2019.R.string.drawer_management_news1), countNoticias()));
        managementMenuItems.add(new BlankDrawerItem(236, R.drawable.drawer_news, getString(R.string.drawer_management), getString(com.welrimex.nbajl2019.R.string.drawer_management_news2), countNoticias()));
        managementMenuItems.add(new BlankDrawerItem(14, R.drawable.drawer_news, getString(R.string.drawer_management), getString(R.string.drawer_management_news), countNoticias()));

        List<BlankDrawerItem> marketMenuItems = new ArrayList<>();
        // The player-offers entry shows only when at least one Trade record exists for this game.
        if (!BlankDao.getAll(new Trade(getGame())).isEmpty()) {
            marketMenuItems.add(new BlankDrawerItem(20, R.drawable.drawer_renewals, getString(R.string.drawer_market), getString(R.string.drawer_market_player_offers), null));
        }
        // Team offers are listed only in career mode, on matchday 227, and while the user still
        // has to pick a new team. This ties in with the mustSelectTeam block in validatePlay.
        if (Constants.GAME_MODE_CAREER.equals(getGame().gameMode) && getGame().currentMatchday == 227 && getGame().mustSelectTeam) {
            marketMenuItems.add(new BlankDrawerItem(21, R.drawable.drawer_renewals, getString(R.string.drawer_market), getString(R.string.drawer_market_team_offers), null));
        }
        // Renewals are listed only on matchday 228, the day validatePlay warns about renewals.
        if (getGame().currentMatchday == 228) {
            marketMenuItems.add(new BlankDrawerItem(22, R.drawable.drawer_renewals, getString(R.string.drawer_market), getString(R.string.drawer_market_renewals), null));
        }
        // The draft entry is always present. Only its subtitle changes: round 1 on matchday 229,
        // round 2 on 230, and none on other days.
        String round = null;
        if (getGame().currentMatchday == 229) {
            round = getString(R.string.round) + " 1";
        } else if (getGame().currentMatchday == 230) {
            round = getString(R.string.round) + " 2";
        }
        marketMenuItems.add(new BlankDrawerItem(23, R.drawable.drawer_draft, getString(R.string.drawer_market), getString(R.string.drawer_market_draft), round));
        marketMenuItems.add(new BlankDrawerItem(24, R.drawable.drawer_free_agents, getString(R.string.drawer_market), getString(R.string.drawer_market_free_agents), null));
        // Trades are offered only before matchday 94.
        if (getGame().currentMatchday < 94) {
            marketMenuItems.add(new BlankDrawerItem(25, R.drawable.drawer_trade, getString(R.string.drawer_market), getString(R.string.drawer_market_trades), null));
        }
        marketMenuItems.add(new BlankDrawerItem(26, R.drawable.drawer_finances, getString(R.string.drawer_market), getString(R.string.drawer_market_finances), null));

        List<BlankDrawerItem> topMenuItems = new ArrayList<>();
        topMenuItems.add(new BlankDrawerItem(30, R.drawable.drawer_top, getString(R.string.drawer_top), getString(R.string.drawer_top_players), null));
        topMenuItems.add(new BlankDrawerItem(31, R.drawable.drawer_top, getString(R.string.drawer_top), getString(com.welrimex.nbajl2019.R.string.drawer_top_sophomores1), null));
        topMenuItems.add(new BlankDrawerItem(287, R.drawable.drawer_top, getString(R.string.drawer_top), getString(R.string.drawer_top_sophomores), null));
        topMenuItems.add(new BlankDrawerItem(32, R.drawable.drawer_top, getString(R.string.drawer_top), getString(R.string.drawer_top_rookies), null));
        topMenuItems.add(new BlankDrawerItem(288, R.drawable.drawer_top, getString(R.string.drawer_top), getString(com.welrimex.nbajl2019.R.string.drawer_top_rookies1), null));
        topMenuItems.add(new BlankDrawerItem(33, R.drawable.drawer_top, getString(R.string.drawer_top), getString(R.string.drawer_top_coaches), null));

        List<BlankDrawerItem> statiscsMenuItems = new ArrayList<>();
        statiscsMenuItems.add(new BlankDrawerItem(40, R.drawable.drawer_top, getString(R.string.drawer_statistics), getString(R.string.drawer_top_players), null));
        statiscsMenuItems.add(new BlankDrawerItem(41, R.drawable.drawer_top, getString(R.string.drawer_statistics), getString(R.string.drawer_top_sophomores), null));
        statiscsMenuItems.add(new BlankDrawerItem(42, R.drawable.drawer_top, getString(R.string.drawer_statistics), getString(R.string.drawer_top_rookies), null));
        statiscsMenuItems.add(new BlankDrawerItem(43, R.drawable.drawer_top, getString(R.string.drawer_statistics), getString(R.string.history), null));

        List<BlankDrawerItem> otherMenuItems = new ArrayList<>();
        otherMenuItems.add(new BlankDrawerItem(51, R.drawable.drawer_achievements, getString(R.string.drawer_other), getString(R.string.drawer_other_achievements), null));
        otherMenuItems.add(new BlankDrawerItem(50, R.drawable.drawer_exit, getString(R.string.drawer_other), getString(R.string.drawer_other_exit), null, false));

        // Group order in the constructor sets their order in the drawer. The colour must already
        // be set, which initActivity does before calling this.
        BlankFragmentDrawer blankFragmentDrawer = new BlankFragmentDrawer(playMenuItems, managementMenuItems, marketMenuItems, topMenuItems, statiscsMenuItems, otherMenuItems);
        blankFragmentDrawer.setColor(appTitleBackgroundColor);
        setBlankFragmentDrawer(blankFragmentDrawer);
    }

    /**
     * Guards against repeated taps: a request within 3000 ms of the last accepted one is dropped
     * silently, including requests from dialog buttons. Example: last accepted at 100000 ms, a tap
     * at 101500 gives 1500 and is ignored; a tap at 103000 gives 3000 and starts a task.
     * elapsedRealtime is monotonic, so changing the wall clock does not affect the guard.
     */
    private void play(int matchday) {
        if (SystemClock.elapsedRealtime() - lastClickTime >= 3000) {
            lastClickTime = SystemClock.elapsedRealtime();
            play = new AsyncTaskPlay(getGame(), matchday);
            play.execute();
        }
    }

    /**
     * Warning dialog shown before a multi-day play. Manual plays with autoLineup left false, as
     * validatePlay stored it. Auto sets and saves autoLineup before playing. Cancel starts
     * nothing, and with setCancelable(false) only these buttons close it.
     */
    private void showLineupPopup(final int matchday) {
        AlertDialog.Builder alertDialogBuilder = BlankAlert.getBuilder(this);
        alertDialogBuilder
                .setTitle(getString(R.string.alert_warning))
                .setMessage(String.format(getString(R.string.alert_lineup_auto), BlankObj.toString(matchday)))
                .setCancelable(false)
                .setIcon(R.drawable.ic_warning)
                .setNeutralButton(getString(R.string.lineup_manual), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Plays without touching the lineup flag.
                        play(matchday);
                    }
                })
                .setPositiveButton(getString(R.string.lineup_auto), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Set new auto lineup
                        getGame().getUserTeam().autoLineup = true;
                        // Saved before play so the stored team already carries the flag when the
                        // task starts.
                        BlankDao.saveOrUpdate(getGame().getUserTeam());
                        play(matchday);
                    }
                })
                .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Order matters: the game context is pointed at this activity first. The colour is then taken
     * from the user team because loadDrawer passes appTitleBackgroundColor to the drawer.
     */
    @Override
    public void initActivity() {
        getGame().context = this;
        appTitleBackgroundColor = getGame().getUserTeam().getColor();
        loadFragments();
        loadDrawer();
    }

    /**
     * Reads the saved drawer item (default 14) and either starts a play check or appends the pages
     * for that item to getBlankFragmentList. Play ids 1 to 5 go to validatePlay and add no
     * fragments. Ids with no branch add nothing.
     */
    public void loadFragments() {

        int itemId = BlankPreferences.getInt(this,
                "BLANK_DRAWER_SELECTED_ITEM",
                14);
        // Own team id, used for the team pages and as the fallback for the analyse-team id.
        int teamUserId = getGame().getUserTeam().id;

        // The opponent page needs a user match today; without one the news page is shown.
        if (itemId == Constants.ITEM_PLAY_ANALIZE_OPPONENT && getCurrentMatch() == null) {
            itemId = Constants.ITEM_MANAGEMENT_NEWS;
            BlankPreferences.setInt(this, BlankFragmentDrawer.BLANK_DRAWER_SELECTED_ITEM, itemId);
        }

        if (itemId == 1) {
            // Target matchdays: id 1 is the current one, id 2 adds 6, id 3 adds 29, and id 4 is
            // fixed at 167.
            validatePlay(getGame().currentMatchday);
        } else if (itemId == 2) {
            validatePlay(getGame().currentMatchday + 6);
        } else if (itemId == 3) {
            validatePlay(getGame().currentMatchday + 29);
        } else if (itemId == 4) {
            validatePlay(167);
        } else if (itemId == 5) {
            // Picks the next round boundary above the current matchday. Examples: 170 gives 182,
            // 183 gives 197, 200 gives 212, 213 gives 225. A current matchday exactly on a
            // boundary, such as 197, targets that same matchday.
            int nextRound;
            if (getGame().currentMatchday > 212) {
                nextRound = 225;
            } else if (getGame().currentMatchday > 197) {
                nextRound = 212;
            } else if (getGame().currentMatchday > 182) {
                nextRound = 197;
            } else {
                nextRound = 182;
            }
            validatePlay(nextRound);
        } else if (itemId == 6) {
            // Opponent id: the visitor when the local side is the user's team, otherwise the local
            // side. It calls getCurrentMatch, so a day without a user match cannot reach this
            // branch safely.
            int teamId;
            if (getCurrentMatch().getTeamLocal().isUserTeam) {
                teamId = getCurrentMatch().getTeamVisitor().id;
            } else {
                teamId = getCurrentMatch().getTeamLocal().id;
            }
            getBlankFragmentList().add(new FragmentTeamLineup().setTitle(getString(R.string.squad), teamId));
            getBlankFragmentList().add(new FragmentTeamCoach().setTitle(getString(R.string.coach), teamId));
            getBlankFragmentList().add(new FragmentTeamStatistics().setTitle(getString(R.string.statistics), teamId));
            getBlankFragmentList().add(new FragmentTeamEvolution().setTitle(getString(R.string.evolution), teamId));
        } else if (itemId == 7) {
            // Uses the saved analysed team, or the user's team when none is saved. It shows the
            // same four pages as the opponent and own-team entries.
            Integer team = BlankPreferences.getInt(this, "ITEM_GAME_ANALIZE_OTHER_OBJ", teamUserId);
            getBlankFragmentList().add(new FragmentTeamLineup().setTitle(getString(R.string.squad), team));
            getBlankFragmentList().add(new FragmentTeamCoach().setTitle(getString(R.string.coach), team));
            getBlankFragmentList().add(new FragmentTeamStatistics().setTitle(getString(R.string.statistics), team));
            getBlankFragmentList().add(new FragmentTeamEvolution().setTitle(getString(R.string.evolution), team));
        } else if (itemId == 10) {
            // Own team: same four pages, but the first is titled as the lineup rather than the
            // squad.
            getBlankFragmentList().add(new FragmentTeamLineup().setTitle(getString(R.string.lineup), teamUserId));
            getBlankFragmentList().add(new FragmentTeamCoach().setTitle(getString(R.string.coach), teamUserId));
            getBlankFragmentList().add(new FragmentTeamStatistics().setTitle(getString(R.string.statistics), teamUserId));
            getBlankFragmentList().add(new FragmentTeamEvolution().setTitle(getString(R.string.evolution), teamUserId));
        } else if (itemId == 12) {
            // Above matchday 167 the bracket comes first, followed by the whole league. Before
            // that there are three tables: the whole league, the user's conference, then the other
            // one.
            if (getGame().currentMatchday > 167) {
                getBlankFragmentList().add(new FragmentPlayoffs().setTitle(getString(R.string.drawer_management_playoffs)));
                getBlankFragmentList().add(new FragmentLeague().setTitle(getString(R.string.conference_total), null));
            } else {
                getBlankFragmentList().add(new FragmentLeague().setTitle(getString(R.string.conference_total), null));
                // Only conference 1 maps to 2; any other value maps to 1. Example: user in
                // conference 2 gives 1.
                int otherConference = getGame().getUserTeam().conference == 1 ? 2 : 1;
                getBlankFragmentList().add(new FragmentLeague().setTitle(BlankCommons.getConference(HomeActivity.this, getGame().getUserTeam().conference), getGame().getUserTeam().conference));
                getBlankFragmentList().add(new FragmentLeague().setTitle(BlankCommons.getConference(HomeActivity.this, otherConference), otherConference));
            }
        } else if (itemId == 13) {
            getBlankFragmentList().add(new FragmentCalendar());
        } else if (itemId == 225) {
            getBlankFragmentList().add(new FragmentNews2());
        } else if (itemId == 226) {
            getBlankFragmentList().add(new FragmentNews3());
        } else if (itemId == 227) {
            getBlankFragmentList().add(new FragmentNews4());
        } else if (itemId == 228) {
            getBlankFragmentList().add(new FragmentNews6());
        } else if (itemId == 229) {
            getBlankFragmentList().add(new FragmentNews7());
        } else if (itemId == 230) {
            getBlankFragmentList().add(new FragmentNews8());
        } else if (itemId == 231) {
            getBlankFragmentList().add(new FragmentNews9());
        } else if (itemId == 232) {
            getBlankFragmentList().add(new FragmentNews10());
        } else if (itemId == 233) {
            getBlankFragmentList().add(new FragmentNews11());
        } else if (itemId == 234) {
            getBlankFragmentList().add(new FragmentNews13());
        } else if (itemId == 235) {
            getBlankFragmentList().add(new FragmentNews14());
        } else if (itemId == 236) {
            getBlankFragmentList().add(new FragmentNews15());
        } else if (itemId == 14) {
            getBlankFragmentList().add(new FragmentNews());
        } else if (itemId == 20) {
            getBlankFragmentList().add(new FragmentOffers());
        } else if (itemId == 21) {
            getBlankFragmentList().add(new FragmentSelectTeam());
        } else if (itemId == 22) {
            getBlankFragmentList().add(new FragmentRenewals());
        } else if (itemId == 23) {
            getBlankFragmentList().add(new FragmentDraftPlayers());
        } else if (itemId == 24) {
            getBlankFragmentList().add(new FragmentFreeAgents().setTitle(getString(R.string.free_agents)));
            getBlankFragmentList().add(new FragmentFreeCoach().setTitle(getString(R.string.free_coaches)));
        } else if (itemId == 25) {
            getBlankFragmentList().add(new FragmentTrades());
        } else if (itemId == 26) {
            getBlankFragmentList().add(new FragmentFinances());
        } else {

            // Id 30 is tested on its own. The chain below then matches nothing for 30, so exactly
            // one page is added. Each top-players variant passes its own integer as the second
            // argument.
            if (itemId == 30) {
                getBlankFragmentList().add(new FragmentTopPlayers().setTitle(getString(R.string.drawer_top_players), -1));
            }
            if (itemId == 31) {
                getBlankFragmentList().add(new FragmentTopPlayers().setTitle(getString(com.welrimex.nbajl2019.R.string.drawer_top_sophomores1), 2));
            } else if (itemId == 287) {
                getBlankFragmentList().add(new FragmentTopPlayers().setTitle(getString(R.string.drawer_top_sophomores), 1));
            } else if (itemId == 32) {
                getBlankFragmentList().add(new FragmentTopPlayers().setTitle(getString(R.string.drawer_top_rookies), 0));
            } else if (itemId == 288) {
                getBlankFragmentList().add(new FragmentTopPlayers().setTitle(getString(com.welrimex.nbajl2019.R.string.drawer_top_rookies1), 11));
            } else if (itemId == 33) {
                getBlankFragmentList().add(new FragmentTopCoaches());
            } else if (itemId == 40) {
                // The overall statistics page passes null where the sophomore and rookie pages
                // pass 1 and 0.
                getBlankFragmentList().add(new FragmentTopStatistics().setTitle(getString(R.string.position_all) + " " + getString(R.string.statistics), null));
            } else if (itemId == 41) {
                getBlankFragmentList().add(new FragmentTopStatistics().setTitle(getString(R.string.drawer_top_sophomores), 1));
            } else if (itemId == 42) {
                getBlankFragmentList().add(new FragmentTopStatistics().setTitle(getString(R.string.drawer_top_rookies), 0));
            } else if (itemId == 43) {
                getBlankFragmentList().add(new FragmentWinners());
            } else if (itemId == 51) {
                getBlankFragmentList().add(new FragmentAchievements());
            } else if (itemId == 50) {
                // The exit entry shows the same confirmation as the back key instead of adding a
                // page.
                onBackPressed();
            }
        }
    }

    /**
     * Replaces the default back behaviour with a confirmation and does not call super, so back
     * never closes the activity directly. Accept starts MainActivity; cancel only dismisses the
     * dialog.
     */
    @Override
    public void onBackPressed() {
        BlankPreferences.getInt(this, "BLANK_DRAWER_SELECTED_ITEM", 0);
        AlertDialog.Builder alertDialogBuilder = BlankAlert.getBuilder(this);
        alertDialogBuilder
                .setTitle(getString(R.string.alert_info))
                .setMessage(getString(R.string.alert_exit_message))
                .setCancelable(false)
                .setIcon(R.drawable.ic_info)
                .setPositiveButton(getString(R.string.button_accept), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        startActivity(new Intent(HomeActivity.this, MainActivity.class));
                    }
                })
                .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Decides whether a play request to the given matchday may run, asks for more input, or sends
     * the user to another drawer page. A redirect writes the page id to preferences and calls
     * loadActivityFragments. Every request first stores autoLineup as false, so only an explicit
     * auto choice in a dialog turns it on for the run.
     */
    public void validatePlay(final int matchday) {

        getGame().getUserTeam().autoLineup = false;
        BlankDao.saveOrUpdate(getGame().getUserTeam());

        // The flag is true for any matchday below 227, regular league days included. isCurrentDay
        // marks a one-day request.
        Boolean isPlayoffs = getGame().currentMatchday < 227;
        Boolean isCurrentDay = getGame().currentMatchday == matchday;

        // While a new team must be picked, no play is possible. Accept jumps to the team-offers
        // page (id 21).
        if (getGame().mustSelectTeam) {
            AlertDialog.Builder alertDialogBuilder = BlankAlert.getBuilder(HomeActivity.this);
            alertDialogBuilder
                    .setTitle(getString(R.string.alert_error))
                    .setMessage(getString(R.string.select_your_new_team_error))
                    .setCancelable(false)
                    .setIcon(R.drawable.ic_error)
                    .setNeutralButton(getString(R.string.button_accept), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            BlankPreferences.setInt(HomeActivity.this, "BLANK_DRAWER_SELECTED_ITEM", 21);
                            loadActivityFragments();
                        }
                    })
                    .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } else {
            // The lineup check applies only to a one-day request before matchday 227 with a user
            // match today. A one-day request with a correct lineup, or with no user match, falls
            // through to the final branch and plays.
            if (isPlayoffs && isCurrentDay && getCurrentMatch() != null && !ManagerLineup.isCorrect(getGame().getUserTeam())) {
                AlertDialog.Builder alertDialogBuilder = BlankAlert.getBuilder(HomeActivity.this);
                alertDialogBuilder
                        .setTitle(getString(R.string.alert_error))
                        .setMessage(getString(R.string.alert_lineup_incorrect))
                        .setCancelable(false)
                        .setIcon(R.drawable.ic_error)
                        .setNeutralButton(getString(R.string.button_lineup), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Sends the user to the own-team page (id 10) to fix the lineup by
                                // hand.
                                BlankPreferences.setInt(HomeActivity.this, "BLANK_DRAWER_SELECTED_ITEM", 10);
                                loadActivityFragments();
                            }
                        })
                        .setPositiveButton(getString(R.string.lineup_auto), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Set new auto lineup
                                getGame().getUserTeam().autoLineup = true;
                                BlankDao.saveOrUpdate(getGame().getUserTeam());
                                play(matchday);
                            }
                        })
                        .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            } else {
                // Multi-day requests before 227: from matchday 167 on, a team whose league record
                // is eliminated plays straight away. Otherwise the lineup popup is shown. Example:
                // current 170, target 182, eliminated, so play(182) runs with no dialog.
                if (isPlayoffs && !isCurrentDay && getGame().currentMatchday >= 167) {
                    if (getGame().getUserTeam().getLeague().isEliminated) {
                        play(matchday);
                    } else {
                        showLineupPopup(matchday);
                    }
                } else if (isPlayoffs && !isCurrentDay) {
                    showLineupPopup(matchday);
                } else if (getGame().currentMatchday == 228) {
                    AlertDialog.Builder alertDialogBuilder = BlankAlert.getBuilder(HomeActivity.this);
                    alertDialogBuilder
                            .setTitle(getString(R.string.alert_warning))
                            .setMessage(getString(R.string.alert_renewals_matchday))
                            .setCancelable(false)
                            .setIcon(R.drawable.ic_warning)
                            .setNeutralButton(getString(R.string.button_continue), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    play(matchday);
                                }
                            })
                            .setPositiveButton(getString(R.string.button_renewal), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    BlankPreferences.setInt(HomeActivity.this, "BLANK_DRAWER_SELECTED_ITEM", 22);
                                    loadActivityFragments();
                                }
                            })
                            .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else if (getGame().currentMatchday == 229 || getGame().currentMatchday == 230) {
                    // Matchday 229 checks draft round 1 and 230 checks round 2. Only the first
                    // entry of the list is inspected, and an entry with position 100 is treated
                    // like an empty list.
                    List<DraftRound> list = ManagerDraft.getDraftRounds(getGame(), getGame().currentMatchday == 229 ? 1 : 2);
                    if (!list.isEmpty() && list.get(0).position != 100) {
                        // When the user's team is first to pick, matchday 229 shows an error with
                        // only draft and cancel, so play is blocked. Matchday 230 shows a warning
                        // that also offers continue.
                        if (list.get(0).getTeamUser().isUserTeam) {
                            int icon = R.drawable.ic_error;
                            int title = R.string.alert_error;
                            int message = R.string.alert_draft_round_error;
                            if (getGame().currentMatchday == 230) {
                                icon = R.drawable.ic_warning;
                                title = R.string.alert_warning;
                                message = R.string.alert_draft_round_warning;
                            }
                            AlertDialog.Builder alertDialogBuilder = BlankAlert.getBuilder(HomeActivity.this);
                            alertDialogBuilder
                                    .setTitle(title)
                                    .setMessage(getString(message))
                                    .setCancelable(false)
                                    .setIcon(icon)
                                    .setNeutralButton(getString(R.string.button_draft), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            // Opens the draft page (id 23).
                                            BlankPreferences.setInt(HomeActivity.this, "BLANK_DRAWER_SELECTED_ITEM", 23);
                                            loadActivityFragments();
                                        }
                                    })
                                    .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                        }
                                    });
                            // The continue button is attached only on matchday 230, which lets the
                            // user skip the pick there.
                            if (getGame().currentMatchday == 230) {
                                alertDialogBuilder
                                        .setPositiveButton(getString(R.string.button_continue), new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                play(matchday);
                                            }
                                        });
                            }
                            AlertDialog alertDialog = alertDialogBuilder.create();
                            alertDialog.show();
                        } else if (matchday >= getGame().currentMatchday) {
                            play(matchday);
                        }
                    } else if (matchday >= getGame().currentMatchday) {
                        play(matchday);
                    }
                } else if (getGame().currentMatchday == 231) {
                    // Matchday 231 always confirms the season start, but it turns into an error
                    // when the roster is short or has no coach. Fewer than 10 players is checked
                    // first. Example: 9 players gives the minimum-players message even if there is
                    // also no coach.
                    int icon = R.drawable.ic_info;
                    int title = R.string.alert_info;
                    String message = getString(R.string.alert_new_season_start);
                    if (getGame().getUserTeam().getPlayers().size() < 10) {
                        icon = R.drawable.ic_error;
                        title = R.string.alert_error;
                        message = String.format(getString(R.string.alert_num_min_players), BlankObj.toString(10));
                    } else if (getGame().getUserTeam().getCoach() == null) {
                        icon = R.drawable.ic_error;
                        title = R.string.alert_error;
                        message = getString(R.string.alert_without_coach);
                    }
                    AlertDialog.Builder alertDialogBuilder = BlankAlert.getBuilder(HomeActivity.this);
                    alertDialogBuilder
                            .setTitle(title)
                            .setMessage(message)
                            .setCancelable(false)
                            .setIcon(icon)
                            .setNegativeButton(getString(R.string.button_cancel), new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });
                    // Continue is offered only when both checks pass. Otherwise the free-agency
                    // button (id 24) lets the user fill the roster or hire a coach instead.
                    if (getGame().getUserTeam().getPlayers().size() >= 10 && getGame().getUserTeam().getCoach() != null) {
                        alertDialogBuilder
                                .setPositiveButton(getString(R.string.button_continue), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        play(matchday);
                                    }
                                });
                    } else {
                        alertDialogBuilder
                                .setNeutralButton(getString(R.string.button_free_agency), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.cancel();
                                        BlankPreferences.setInt(HomeActivity.this, "BLANK_DRAWER_SELECTED_ITEM", 24);
                                        loadActivityFragments();
                                    }
                                });
                    }
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                } else {
                    // Remaining cases, such as correct one-day requests or days from 232 on: play
                    // only when the target is not before the current matchday. A target earlier
                    // than the current matchday starts nothing.
                    if (matchday >= getGame().currentMatchday) {
                        play(matchday);
                    }
                }
            }
        }
    }
}
