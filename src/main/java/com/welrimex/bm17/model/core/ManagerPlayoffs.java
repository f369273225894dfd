/*
 * Closes the regular season and seeds the playoffs. It reads the classification, gives each team's
 * league record a conference seed or a negative "eliminated" position, rerolls coach and player
 * loyalty, and lowers the user's prestige if the user's team missed out. It then builds ranked
 * stat-leader news texts and a Winner record, saves everything in bulk, and finally assigns real
 * teams to the bracket matches of the round that starts at the current matchday. The three MVP
 * helpers share the same query setup and line format and differ only in filters and list length.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Winner;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Stateless holder of static steps; every method takes the Game, which supplies the Android
 * context for strings and the team list.
 */
public class ManagerPlayoffs {

    /**
     * Precondition: every classification's team must appear in game.getAllTeamList() with a
     * league, and the classification list must not be empty, because get(0) is called on it
     * further down.
     */
    public static void create(Game game) {
        // The order of this list sets the seeds: classified teams get positions 1, 2, 3… per
        // conference in the order the list returns them.
        List<Classification> teamList = BlankDaoExtra.getClassification(new Classification(game.context));
        List<League> saveLeagues = new ArrayList<>();
        List<Player> savePlayers = new ArrayList<>();
        Classification userClassification = null;
        // Separate seed counters per conference, both starting at 1; the news strings start with a
        // newline so the numbered lines begin on their own line.
        int east = 1;
        int west = 1;
        String newsPlayoffsEast = "\n";
        String newsPlayoffsWest = "\n";
        // One pass does seeding, loyalty and news text together, so every league touched here goes
        // into saveLeagues and every rostered player into savePlayers.
        for (Classification c : teamList) {
            League league = null;
            // Linear search matching by equals to reach the Team's League; the same match is used
            // to remember which classification belongs to the user's team.
            for (Team t : game.getAllTeamList())
                if (t.equals(c.getTeam())) {
                    league = t.getLeague();
                    if (t.isUserTeam)
                        userClassification = c;
                    break;
                }
            // The playoff win counter is reset for every team, classified or not, before the new
            // postseason.
            league.playoffsGamesWon = 0;
            // Classified teams are marked not eliminated and numbered by conference; conference 1
            // counts as East here and in updateMatchTeams ("E"), any other value as West.
            if (c.isClassified) {
                league.isEliminated = false;
                // Example: the first three classified conference-1 teams get positions 1, 2, 3 and
                // add lines "1. Name.", "2. Name.", "3. Name." to the East text.
                if (c.conference == 1) {
                    league.playoffsPosition = east;
                    newsPlayoffsEast += east + ". " + c.getTeam().name + ".\n";
                    ++east;
                } else {
                    league.playoffsPosition = west;
                    newsPlayoffsWest += west + ". " + c.getTeam().name + ".\n";
                    ++west;
                }
                // Coach and all players of a classified team get loyalty from
                // BlankUtils.getRandomValue(2, 5).
                c.getTeam().getCoach().loyalty = BlankUtils.getRandomValue(2, 5);
                for (Player p : c.getTeam().getPlayers()) {
                    savePlayers.add(p);
                    p.loyalty = BlankUtils.getRandomValue(2, 5);
                }
            } else {
                // A non-classified team stores its conference rank negated, e.g. 11th becomes -11;
                // updateMatchTeams skips any position of 0 or below, so these teams never get
                // bracket slots.
                league.playoffsPosition = c.positionInConference * -1;
                league.isEliminated = true;
                if (c.getTeam().getCoach().getPotential() >= 9 && c.getTeam().getCoach().yearsContract == 1) {
                }
                // The coach's loyalty roll is the same (2, 5) range as for classified teams; only
                // players get the lower ranges below.
                c.getTeam().getCoach().loyalty = BlankUtils.getRandomValue(2, 5);
                for (Player p : c.getTeam().getPlayers()) {
                    savePlayers.add(p);
                    // Players with potential of 9 or more on a one-year contract roll from (1, 3);
                    // all other players of an eliminated team roll from (1, 4).
                    if (p.potential >= 9 && p.yearsContract == 1)
                        p.loyalty = BlankUtils.getRandomValue(1, 3);
                    else
                        p.loyalty = BlankUtils.getRandomValue(1, 4);
                }
                // Missing the playoffs costs the user one point of gmPrestige and gmTeamPrestige,
                // and the game row is saved right away rather than with the batch at the end.
                if (c.getTeam().isUserTeam) {
                    c.getGame().gmPrestige--;
                    c.getGame().gmTeamPrestige--;
                    BlankDao.saveOrUpdate(c.getGame());
                }
            }
            // Added whether or not the team qualified, so every league is saved once at the end.
            saveLeagues.add(league);
        }
        // The first classification row is taken as the league winner; the Winner fields are filled
        // only when the user's team was also found in the loop.
        Classification mvpTeam = teamList.get(0);
        Winner winner = new Winner(game.context);
        // If either is null, the Winner is still saved below, but with only the MVP fields that
        // createMvpNewsBodys may set.
        if (mvpTeam != null && userClassification != null) {
            winner.leagueWinner = mvpTeam.getTeam();
            String conference;
            if (userClassification.getTeam().conference == 1)
                conference = game.context.getString(R.string.conference_east);
            else
                conference = game.context.getString(R.string.conference_west);
            // Built as the localized conference name plus the user's rank in that conference, e.g.
            // "East 4" for the fourth place in conference 1.
            winner.userPosition = conference + " " + userClassification.positionInConference;
            // Team code plus record, e.g. a 50-32 season gives "CODE 50-32".
            winner.userResult = userClassification.getTeam().code + " " + userClassification.gamesWon + "-" + userClassification.gamesLost;
            winner.season = game.currentSeason;
        }
        // Both seeding texts become news items of type 11; the bodies hold the numbered lines
        // built in the loop.
        ManagerNews.create(game, 11, R.string.news_playoffs_east_title, R.string.news_playoffs_east_body, newsPlayoffsEast);
        ManagerNews.create(game, 11, R.string.news_playoffs_west_title, R.string.news_playoffs_west_body, newsPlayoffsWest);
        //el segundo parametro es los años que lleva en la liga
        ManagerNews.create(game, 1, R.string.news_player_mvp_assists_title, createMvpNewsBody(game, null,
                9, null));
        ManagerNews.create(game, 1, R.string.news_player_mvp_steals_title, createMvpNewsBody(game, null,
                11, null));
        ManagerNews.create(game, 1, R.string.news_player_mvp_blocks_title, createMvpNewsBody(game, null,
                10, null));
        ManagerNews.create(game, 1, R.string.news_player_mvp_rebounds_title, createMvpNewsBody(game, null,
                8, null));
        ManagerNews.create(game, 14, R.string.news_player_mvp_shotsOk_title, createMvpNewsBody(game, null,
                150, null));

        ManagerNews.create(game, 14, R.string.news_player_mvp_shotsExteriorTripleOk_title, createMvpNewsBody(game, null,
                6, null));
        ManagerNews.create(game, 14, R.string.news_player_mvp_shotsExteriorDoubleOk_title, createMvpNewsBody(game, null,
                153, null));
        ManagerNews.create(game, 14, R.string.news_player_mvp_shotsInteriorOk_title, createMvpNewsBody(game, null,
                152, null));
        ManagerNews.create(game, 14, R.string.news_player_mvp_shotsFreeOk_title, createMvpNewsBody(game, null,
                151, null));

        // Stat 1 matches none of the helper's branches, so these five position lists are ordered
        // by and show PER; positionFirst 5 down to 1 filters by a player's first position.
        ManagerNews.create(game, 14, R.string.news_player_mvp_C, createMvpNewsBodybestposition(game, 5,
                1, null));
        ManagerNews.create(game, 14, R.string.news_player_mvp_PF, createMvpNewsBodybestposition(game, 4,
                1, null));
        ManagerNews.create(game, 14, R.string.news_player_mvp_SF, createMvpNewsBodybestposition(game, 3,
                1, null));
        ManagerNews.create(game, 14, R.string.news_player_mvp_SG_title, createMvpNewsBodybestposition(game, 2,
                1, null));
        ManagerNews.create(game, 14, R.string.news_player_mvp_PG_title, createMvpNewsBodybestposition(game, 1,
                1, null));

        ManagerNews.create(game, 1, R.string.news_player_mvp_points_title, createMvpNewsBody(game, null,
                7, null));
        // Passing 0 for yearsInLeague puts that value on the template player used as the query
        // filter, unlike the other calls, which leave it null.
        ManagerNews.create(game, 6, R.string.news_player_mvp_rookie_title, createMvpNewsBody(game, 0,
                1, null));
        // Only this call receives the Winner, so the overall PER leader it lists first becomes
        // winner.leagueMvp.
        ManagerNews.create(game, 6, R.string.news_player_mvp_title, createMvpNewsBodys(game, null,
                1, winner));
        // News is saved only after every ManagerNews.create call has run; leagues, players and the
        // winner follow.
        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
        BlankDao.saveOrUpdateAll(saveLeagues);
        BlankDao.saveOrUpdateAll(savePlayers);
        BlankDao.saveOrUpdate(winner);
        // Runs last, after the new playoffsPosition values have been assigned and saved, because
        // it matches teams by those positions.
        updateMatchTeams(game);
    }

    // stat: 7 points, 8 rebounds, 9 assists, 10 blocks, 11 steals, 6/153/152/151 made shots, 150 TS, otherwise PER
    private static String createMvpNewsBody(Game game, Integer yearsInLeague, int stat, Winner winner) {
        // Returns a newline-terminated ranked list of up to five lines, or an empty string when no
        // row passes the filters.
        String news = "";
        // The Player and Statistics objects act as a query template: set fields filter, limit caps
        // the rows and orderBy picks the descending sort column.
        Player player = new Player(game.context);
        player.yearsLeague = yearsInLeague;
        Statistics statistics = new Statistics(game.context);
        statistics.setPlayer(player);
        // Rows are skipped after the query, so with a cap of 10 the list can end up shorter than
        // five lines.
        statistics.limit = 10;
        statistics.setOrderTypeDesc();
        // Only this helper maps stat 150 to the "TS" column; the other two helpers send 150 to
        // "dbPer".
        if (stat == 7)
            statistics.orderBy = "aux5";
        else if (stat == 8)
            statistics.orderBy = "aux6";
        else if (stat == 9)
            statistics.orderBy = "aux7";
        else if (stat == 10)
            statistics.orderBy = "aux8";
        else if (stat == 11)
            statistics.orderBy = "aux9";
        else if (stat == 6)
            statistics.orderBy = "shotsExteriorTripleOk";
        else if (stat == 153)
            statistics.orderBy = "shotsExteriorDoubleOk";
        else if (stat == 152)
            statistics.orderBy = "shotsInteriorOk";
        else if (stat == 151)
            statistics.orderBy = "shotsFreeOk";
        else if (stat == 150)
            statistics.orderBy = "TS";
        else
            statistics.orderBy = "dbPer";
        // count is the rank printed at the start of each line and also the stop condition below.
        int count = 1;
        for (Statistics s : BlankDaoExtra.getAllStatistics(statistics)) {
            // Requires more than 41 matches and a player with a team; because the matches check
            // runs first, the per-game divisions below always divide by at least 42.
            if (s.matches <= 41 || s.getPlayer() == null || s.getPlayer().getTeam() == null)
                continue;
            String statStr = "";
            // Per-game stats are total divided by matches and rounded to one decimal, e.g. 1260
            // points in 60 matches gives 21.0; made-shot stats are printed as season totals with
            // the R.string.num label.
            if (stat == 7)
                statStr = (BlankUtils.round(((double) s.getPoints() / s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_points);
            else if (stat == 8)
                statStr = (BlankUtils.round(((double) s.rebounds / s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_rebounds);
            else if (stat == 9)
                statStr = (BlankUtils.round(((double) s.passesOk / (double) s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_assistances);
            else if (stat == 6)
                statStr = (BlankUtils.round((double) s.shotsExteriorTripleOk, 1)) + " " + (game.context.getString(R.string.num));
            else if (stat == 150) {
                // TS uses the one-argument round and adds no unit label.
                statStr = ((BlankUtils.round(s.TS)) + "");
            } else if (stat == 153)
                statStr = (BlankUtils.round((double) s.shotsExteriorDoubleOk, 1)) + " " + (game.context.getString(R.string.num));
            else if (stat == 152)
                statStr = (BlankUtils.round((double) s.shotsInteriorOk, 1)) + " " + (game.context.getString(R.string.num));
            else if (stat == 151)
                statStr = (BlankUtils.round((double) s.shotsFreeOk, 1)) + " " + (game.context.getString(R.string.num));
            else if (stat == 10)
                statStr = (BlankUtils.round(((double) s.blocks / s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_blocks);
            else if (stat == 11)
                statStr = (BlankUtils.round(((double) s.steals / (double) s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_steals);
            else
                statStr = (BlankUtils.round(s.dbPer)) + " " + game.context.getString(R.string.element_statistics_per);
            // Each line is "rank. " plus news_player_mvp_body formatted with short name, team name
            // and the stat text.
            news += count + ". " + String.format(game.context.getString(R.string.news_player_mvp_body),
                    s.getPlayer().getShortName(), s.getPlayer().getTeam().name, statStr) + "\n";
            count++;
            // Stops after the fifth line: count goes from 1 to 6 after five entries.
            if (count >= 6)
                break;
            // Only the first listed player can become the MVP, since leagueMvp is filled once
            // while still null; the break above runs before this check, but the first entry leaves
            // count at 2, so it is always reached for that entry.
            if (winner != null && winner.leagueMvp == null) {
                winner.leagueMvp = s.getPlayer();
                winner.leagueMvpStr = s.getPlayer().getShortName();
            }
        }
        // Concatenation stays small because no more than five lines are added.
        return news;
    }

    /**
     * Same query and format as createMvpNewsBody, but it filters by first position and lists at
     * most three players.
     */
    private static String createMvpNewsBodybestposition(Game game, Integer positionFirst, int stat, Winner winner) {
        String news = "";
        Player player = new Player(game.context);
        // positionFirst on the template player restricts the query to players with that first
        // position, 1 to 5 as passed from create.
        player.positionFirst = positionFirst;
        Statistics statistics = new Statistics(game.context);
        statistics.setPlayer(player);
        statistics.limit = 10;
        statistics.setOrderTypeDesc();
        if (stat == 7)
            statistics.orderBy = "aux5";
        else if (stat == 8)
            statistics.orderBy = "aux6";
        else if (stat == 9)
            statistics.orderBy = "aux7";
        else if (stat == 10)
            statistics.orderBy = "aux8";
        else if (stat == 11)
            statistics.orderBy = "aux9";
        else if (stat == 6)
            statistics.orderBy = "shotsExteriorTripleOk";
        else if (stat == 153)
            statistics.orderBy = "shotsExteriorDoubleOk";
        else if (stat == 152)
            statistics.orderBy = "shotsInteriorOk";
        else if (stat == 151)
            statistics.orderBy = "shotsFreeOk";
        else
            statistics.orderBy = "dbPer";
        int count = 1;
        for (Statistics s : BlankDaoExtra.getAllStatistics(statistics)) {
            // Adds a minutes rule: the per-match value of minutesPlayed must exceed 26. The
            // matches check comes first, so this division only runs with at least 42 matches.
            if (s.matches <= 41 || s.minutesPlayed / s.matches <= 26 || s.getPlayer() == null || s.getPlayer().getTeam() == null)
                continue;
            String statStr = "";
            if (stat == 7)
                statStr = (BlankUtils.round(((double) s.getPoints() / s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_points);
            else if (stat == 8)
                statStr = (BlankUtils.round(((double) s.rebounds / s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_rebounds);
            else if (stat == 9)
                statStr = (BlankUtils.round(((double) s.passesOk / (double) s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_assistances);
            else if (stat == 6)
                statStr = (BlankUtils.round((double) s.shotsExteriorTripleOk, 1)) + " " + (game.context.getString(R.string.num));
            else if (stat == 153)
                statStr = (BlankUtils.round((double) s.shotsExteriorDoubleOk, 1)) + " " + (game.context.getString(R.string.num));
            else if (stat == 152)
                statStr = (BlankUtils.round((double) s.shotsInteriorOk, 1)) + " " + (game.context.getString(R.string.num));
            else if (stat == 151)
                statStr = (BlankUtils.round((double) s.shotsFreeOk, 1)) + " " + (game.context.getString(R.string.num));
            else if (stat == 10)
                statStr = (BlankUtils.round(((double) s.blocks / s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_blocks);
            else if (stat == 11)
                statStr = (BlankUtils.round(((double) s.steals / (double) s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_steals);
            else
                statStr = (BlankUtils.round(s.dbPer)) + " " + game.context.getString(R.string.element_statistics_per);
            news += count + ". " + String.format(game.context.getString(R.string.news_player_mvp_body),
                    s.getPlayer().getShortName(), s.getPlayer().getTeam().name, statStr) + "\n";
            count++;
            // Three lines at most: count reaches 4 after the third entry.
            if (count >= 4)
                break;
            // create passes null here, so this block leaves the Winner untouched in every call
            // shown.
            if (winner != null && winner.leagueMvp == null) {
                winner.leagueMvp = s.getPlayer();
                winner.leagueMvpStr = s.getPlayer().getShortName();
            }
        }
        return news;
    }

    /**
     * Copy of createMvpNewsBody's query (same yearsInLeague filter) with the minutes rule and the
     * three-line cap; create uses it for the overall MVP list and passes the Winner.
     */
    private static String createMvpNewsBodys(Game game, Integer yearsInLeague, int stat, Winner winner) {
        String news = "";
        Player player = new Player(game.context);
        player.yearsLeague = yearsInLeague;
        Statistics statistics = new Statistics(game.context);
        statistics.setPlayer(player);
        statistics.limit = 10;
        statistics.setOrderTypeDesc();
        if (stat == 7)
            statistics.orderBy = "aux5";
        else if (stat == 8)
            statistics.orderBy = "aux6";
        else if (stat == 9)
            statistics.orderBy = "aux7";
        else if (stat == 10)
            statistics.orderBy = "aux8";
        else if (stat == 11)
            statistics.orderBy = "aux9";
        else if (stat == 6)
            statistics.orderBy = "shotsExteriorTripleOk";
        else if (stat == 153)
            statistics.orderBy = "shotsExteriorDoubleOk";
        else if (stat == 152)
            statistics.orderBy = "shotsInteriorOk";
        else if (stat == 151)
            statistics.orderBy = "shotsFreeOk";
        else
            statistics.orderBy = "dbPer";
        int count = 1;
        for (Statistics s : BlankDaoExtra.getAllStatistics(statistics)) {
            // A player must average more than 26 under the minutesPlayed-per-match check to be
            // considered for the overall MVP.
            if (s.matches <= 41 || s.minutesPlayed / s.matches <= 26 || s.getPlayer() == null || s.getPlayer().getTeam() == null)
                continue;
            String statStr = "";
            if (stat == 7)
                statStr = (BlankUtils.round(((double) s.getPoints() / s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_points);
            else if (stat == 8)
                statStr = (BlankUtils.round(((double) s.rebounds / s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_rebounds);
            else if (stat == 9)
                statStr = (BlankUtils.round(((double) s.passesOk / (double) s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_assistances);
            else if (stat == 6)
                statStr = (BlankUtils.round((double) s.shotsExteriorTripleOk, 1)) + " " + (game.context.getString(R.string.num));
            else if (stat == 153)
                statStr = (BlankUtils.round((double) s.shotsExteriorDoubleOk, 1)) + " " + (game.context.getString(R.string.num));
            else if (stat == 152)
                statStr = (BlankUtils.round((double) s.shotsInteriorOk, 1)) + " " + (game.context.getString(R.string.num));
            else if (stat == 151)
                statStr = (BlankUtils.round((double) s.shotsFreeOk, 1)) + " " + (game.context.getString(R.string.num));
            else if (stat == 10)
                statStr = (BlankUtils.round(((double) s.blocks / s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_blocks);
            else if (stat == 11)
                statStr = (BlankUtils.round(((double) s.steals / (double) s.matches), 1)) + " " + game.context.getString(R.string.element_statistics_steals);
            else
                statStr = (BlankUtils.round(s.dbPer)) + " " + game.context.getString(R.string.element_statistics_per);
            news += count + ". " + String.format(game.context.getString(R.string.news_player_mvp_body),
                    s.getPlayer().getShortName(), s.getPlayer().getTeam().name, statStr) + "\n";
            count++;
            // The overall MVP text therefore lists the top three qualifying players.
            if (count >= 4)
                break;
            // The first qualifying player, the highest dbPer among qualifiers, becomes
            // winner.leagueMvp and leagueMvpStr.
            if (winner != null && winner.leagueMvp == null) {
                winner.leagueMvp = s.getPlayer();
                winner.leagueMvpStr = s.getPlayer().getShortName();
            }
        }
        return news;
    }

    /**
     * Dispatches on the current matchday; each window spans 15 matchdays, and any other matchday
     * does nothing.
     */
    public static void updateMatchTeams(Game game) {
        // Example: at matchday 182 the matches numbered 183 to 196 are filled, since both bounds
        // are exclusive.
        if (game.currentMatchday == 167)
            updateMatchTeams(game, 167, 182);
        else if (game.currentMatchday == 182)
            updateMatchTeams(game, 182, 197);
        else if (game.currentMatchday == 197)
            updateMatchTeams(game, 197, 212);
        else if (game.currentMatchday == 212)
            updateMatchTeams(game, 212, 227);
    }

    /**
     * Fills the local and visitor team of each playoff match in the window by matching seed codes
     * such as "E3" in the match name with leagues still alive at that stage.
     */
    private static void updateMatchTeams(Game game, int initMatchday, int endMatchday) {
        // Update rivales o local-visitante
        Match filter = new Match(game.context);
        // Fetches every match of type 2; the matchday window is applied in memory, and all fetched
        // matches are saved again at the end.
        filter.type = 2;
        List<Match> matches = BlankDao.getSome(filter);
        for (Match playoffsMatch : matches) {
            // Get names of local-visitor
            if (playoffsMatch.matchday > initMatchday && playoffsMatch.matchday < endMatchday) {
                // StringTokenizer treats each character of match_in_home_of as a separate
                // delimiter, not the whole phrase, so the name must split so that the first token
                // is the visitor and the second the local.
                StringTokenizer st = new StringTokenizer(playoffsMatch.name, game.context.getString(R.string.match_in_home_of));
                // nextToken throws NoSuchElementException if the name yields fewer than two
                // tokens.
                String visitorName = st.nextToken();
                String localName = st.nextToken();
                for (Team team : game.getAllTeamList()) {
                    League league = team.getLeague();
                    // Skips teams without a league and eliminated teams, whose positions are zero
                    // or negative.
                    if (league == null || league.playoffsPosition <= 0)
                        continue;
                    // Seed code is the conference letter plus the playoff position, e.g.
                    // conference 1 with position 3 gives "E3".
                    String positionCode = team.conference == 1 ? "E" : "W";
                    positionCode += league.playoffsPosition;
                    // Home team
                    if (localName.contains(positionCode)) {
                        // The window end picks the round: a team is placed only if it has reached
                        // that round's series flag and not the next one, e.g. for 197 it must be
                        // in the semis series but not yet in the conference final.
                        if (endMatchday == 182 && !league.getIsInSeriesSemis())
                            playoffsMatch.setTeamLocal(team);
                        else if (endMatchday == 197 && league.getIsInSeriesSemis() && !league.getIsInSeriesConferenceFinal())
                            playoffsMatch.setTeamLocal(team);
                        else if (endMatchday == 212 && league.getIsInSeriesConferenceFinal() && !league.getIsInSeriesWorldFinal())
                            playoffsMatch.setTeamLocal(team);
                        else if (endMatchday == 227 && league.getIsInSeriesWorldFinal() && !league.getIsChampion())
                            playoffsMatch.setTeamLocal(team);
                        // Visiting team
                    } else if (visitorName.contains(positionCode)) {
                        // Same round check as for the local side; a team is tested against the
                        // visitor token only when it did not match the local token.
                        if (endMatchday == 182 && !league.getIsInSeriesSemis())
                            playoffsMatch.setTeamVisitor(team);
                        else if (endMatchday == 197 && league.getIsInSeriesSemis() && !league.getIsInSeriesConferenceFinal())
                            playoffsMatch.setTeamVisitor(team);
                        else if (endMatchday == 212 && league.getIsInSeriesConferenceFinal() && !league.getIsInSeriesWorldFinal())
                            playoffsMatch.setTeamVisitor(team);
                        else if (endMatchday == 227 && league.getIsInSeriesWorldFinal() && !league.getIsChampion())
                            playoffsMatch.setTeamVisitor(team);
                    }
                }
            }
        }
        // Saves the whole fetched list, including matches outside the window, which keep their
        // team values.
        BlankDao.saveOrUpdateAll(matches);
    }

}
