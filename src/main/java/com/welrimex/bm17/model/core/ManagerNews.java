/*
 * Appends News entries to the game's save list and maps news types to drawables. Every create
 * variant stamps the entry with the current matchday and, in objectIdd, the currentSeason, and
 * resolves the title from a string resource. The body is either formatted from a resource with the
 * given arguments or taken as a ready string. The BlankDaoObject variants then link the entry just
 * appended by setting its objectId. firsts adds fixed tip entries on matchdays 1 to 4, and
 * matchResult builds a formatted match summary linked to the match id.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.utils.BlankDaoObject;

public class ManagerNews {

    // ---------------------------------------------
    // ---- Create news
    // ---------------------------------------------
    public static void create(Game mGame, int type, int title, int body, Object... objects) {
        News push = new News(mGame.context);
        push.matchday = mGame.currentMatchday;
        push.objectIdd = mGame.currentSeason;
        push.type = type;
        push.title = mGame.context.getString(title);
        // The body resource is used as a String.format pattern, so objects must supply every
        // placeholder with a matching type, or String.format throws.
        push.body = String.format(mGame.context.getString(body), objects);
        mGame.getSaveNewsList().add(push);
    }

    public static void create(Game mGame, int type, int title, String body) {
        News push = new News(mGame.context);
        push.matchday = mGame.currentMatchday;
        push.objectIdd = mGame.currentSeason;
        push.type = type;
        push.title = mGame.context.getString(title);
        push.body = body;
        // objectId is cleared explicitly in this variant; the formatted variant leaves it at
        // whatever the News constructor gives it.
        push.objectId = null;
        mGame.getSaveNewsList().add(push);
    }

    public static void create(Game mGame, BlankDaoObject extra, int type, int title, int body, Object... objects) {
        // Relies on create appending to the end of the save list, so the last element is the entry
        // just made; anything appended in between would get the link instead. A null extra, or one
        // without an id, leaves the entry unlinked.
        ManagerNews.create(mGame, type, title, body, objects);
        if (extra != null && extra.id != null) {
            mGame.getSaveNewsList().get(mGame.getSaveNewsList().size() - 1).objectId = extra.id;
        }
    }

    public static void create(Game mGame, BlankDaoObject extra, int type, int title, String body) {
        ManagerNews.create(mGame, type, title, body);
        if (extra != null && extra.id != null) {
            mGame.getSaveNewsList().get(mGame.getSaveNewsList().size() - 1).objectId = extra.id;
        }
    }

    /**
     * Works like the formatted create but takes the matchday from the caller instead of
     * currentMatchday, so the entry can be dated to another matchday. It is never linked to an
     * object.
     */
    public static void createTradeNews(Game mGame, int matchday, int type, int title, int body, Object... objects) {
        News push = new News(mGame.context);
        push.matchday = matchday;
        push.objectIdd = mGame.currentSeason;
        push.type = type;
        push.title = mGame.context.getString(title);
        push.body = String.format(mGame.context.getString(body), objects);
        mGame.getSaveNewsList().add(push);
    }

    /**
     * Adds two tip entries of type 1, which getImage shows with the advice image, on each of
     * matchdays 1, 2 and 3, and one on matchday 4. Any other matchday adds nothing. Calling it
     * twice on the same matchday adds the same tips twice.
     */
    public static void firsts(Game mGame) {
        if (mGame.currentMatchday == 1) {
            News push = new News(mGame.context);
            push.title = mGame.context.getString(R.string.news_tanking_title);
            push.body = mGame.context.getString(R.string.news_tanking_body);
            push.type = 1;
            push.matchday = 1;
            push.objectIdd = mGame.currentSeason;
            mGame.getSaveNewsList().add(push);

            push = new News(mGame.context);
            push.title = mGame.context.getString(R.string.news_play_scores_title);
            push.body = mGame.context.getString(R.string.news_play_scores_body);
            push.type = 1;
            push.matchday = 1;
            push.objectIdd = mGame.currentSeason;
            mGame.getSaveNewsList().add(push);
        } else if (mGame.currentMatchday == 2) {
            News push = new News(mGame.context);
            push.title = mGame.context.getString(R.string.news_choose_your_tactics_title);
            push.body = mGame.context.getString(R.string.news_choose_your_tactics_body);
            push.type = 1;
            push.matchday = 2;
            push.objectIdd = mGame.currentSeason;
            mGame.getSaveNewsList().add(push);

            push = new News(mGame.context);
            push.title = mGame.context.getString(R.string.news_trade_your_players_title);
            push.body = mGame.context.getString(R.string.news_trade_your_players_body);
            push.type = 1;
            push.matchday = 2;
            push.objectIdd = mGame.currentSeason;
            mGame.getSaveNewsList().add(push);
        } else if (mGame.currentMatchday == 3) {
            News push = new News(mGame.context);
            push.title = mGame.context.getString(R.string.news_sign_free_agents_title);
            push.body = mGame.context.getString(R.string.news_sign_free_agents_body);
            push.type = 1;
            push.matchday = 3;
            push.objectIdd = mGame.currentSeason;
            mGame.getSaveNewsList().add(push);

            push = new News(mGame.context);
            push.title = mGame.context.getString(R.string.news_look_statistics_title);
            push.body = mGame.context.getString(R.string.news_look_statistics_body);
            push.type = 1;
            push.matchday = 3;
            push.objectIdd = mGame.currentSeason;
            mGame.getSaveNewsList().add(push);
        } else if (mGame.currentMatchday == 4) {
            News push = new News(mGame.context);
            push.title = mGame.context.getString(R.string.news_per_title);
            push.body = mGame.context.getString(R.string.news_per_body);
            push.type = 1;
            push.matchday = 4;
            push.objectIdd = mGame.currentSeason;
            mGame.getSaveNewsList().add(push);
        }
    }

    /**
     * type is unboxed for each comparison, so a null type throws NullPointerException. Any value
     * not listed, including 0 and negatives, falls through to the trophy image.
     */
    public static int getImage(Integer type) {
        if (type == 1) {
            return R.drawable.news_advice;
        } else if (type == 2) {
            return R.drawable.news_decline;
        } else if (type == 3) {
            return R.drawable.news_improve;
        } else if (type == 4) {
            return R.drawable.news_info;
        } else if (type == 5) { // Player injury
            return R.drawable.news_injured;
        } else if (type == 6) {
            return R.drawable.news_lost;
        } else if (type == 7) {
            return R.drawable.news_world_final;
        } else if (type == 8) { // Match won
            return R.drawable.news_won;
        } else if (type == 9) { // Performance bad
            return R.drawable.news_performance_bad;
        } else if (type == 10) { // Performance good
            return R.drawable.news_performance_good;
        } else if (type == 11) {
            return R.drawable.news_playoffs;
        } else if (type == 12) { // Player recovery
            return R.drawable.news_recovery;
        } else if (type == 13) {
            return R.drawable.news_trade;
        } else { // Default
            return R.drawable.news_trophy;
        }
    }

    /**
     * Picks the news type and title from the match, then formats one summary naming the MVP with
     * their getPer value and the leaders in points, rebounds, passesOk, steals and blocks. Each
     * name comes with its auxNewsTeam name, or an empty string when that is null. The six players
     * are dereferenced without checks, so the match must supply all of them.
     */
    public static void matchResult(Game mGame, Match mMatch) {
        Player mvp = mMatch.getMvp();
        Player maxPts = mMatch.getMaxPts();
        Player maxReb = mMatch.getMaxReb();
        Player maxAst = mMatch.getMaxAst();
        Player maxStl = mMatch.getMaxStl();
        Player maxBlk = mMatch.getMaxBlk();

        int type;
        int title;
        // For matches without the user's team: match type 3 uses image 7 with the all-star title;
        // type 2 uses 11 up to matchday 212 and 7 after it; anything else uses 9. For the user's
        // matches, the type is 8 up to matchday 212 and 7 after it, and the title depends on
        // whether the user's team won.
        if (!mMatch.getIsMathOfUserTeam()) {
            if (mMatch.type == 3) {
                type = 7;
                title = R.string.news_match_result_title_all_star;
            } else if (mMatch.type == 2) {
                if (mMatch.matchday <= 212) {
                    type = 11;
                    title = R.string.drawer_management_playoffs;
                } else {
                    type = 7;
                    title = R.string.news_match_result_title_playoffs;
                }
            } else {
                // Normal match score
                type = 9;
                title = R.string.drawer_management_league;
            }
        } else {
            if (mMatch.matchday <= 212) {
                type = 8;
            } else {
                type = 7;
            }
            if (mMatch.getIsMathOfUserTeam()) {
                if (mMatch.getTeamWinner().isUserTeam) {
                    title = R.string.news_match_result_title_league;
                } else {
                    title = R.string.news_match_result_title_draft;
                }
            } else {
                title = R.string.news_match_result_title_playoffs;
            }
        }

        create(mGame, type, title, R.string.news_match_result_body, mMatch.name,
                mvp.getShortName(), mvp.auxNewsTeam == null ? "" : mvp.auxNewsTeam.name, mvp.getMatchResult().getPer(),
                maxPts.getShortName(), maxPts.auxNewsTeam == null ? "" : maxPts.auxNewsTeam.name, maxPts.getMatchResult().getPoints(),
                maxReb.getShortName(), maxReb.auxNewsTeam == null ? "" : maxReb.auxNewsTeam.name, maxReb.getMatchResult().rebounds,
                maxAst.getShortName(), maxAst.auxNewsTeam == null ? "" : maxAst.auxNewsTeam.name, maxAst.getMatchResult().passesOk,
                maxStl.getShortName(), maxStl.auxNewsTeam == null ? "" : maxStl.auxNewsTeam.name, maxStl.getMatchResult().steals,
                maxBlk.getShortName(), maxBlk.auxNewsTeam == null ? "" : maxBlk.auxNewsTeam.name, maxBlk.getMatchResult().blocks);

        // Links the summary to the match by patching the last list element, which is the entry
        // create has just appended.
        mGame.getSaveNewsList().get(mGame.getSaveNewsList().size() - 1).objectId = mMatch.id;
    }
}
