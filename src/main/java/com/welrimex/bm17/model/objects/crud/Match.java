/*
 * Match is one game between a local and a visitor team. It stores per-quarter scores and gives
 * totals, winner and loser, stat leaders with their team, and whether the match is shown. For
 * types 1 and 2, teams are resolved from the Game's cached league team list, so they share objects
 * with the rest of the save. Other types query non-league teams. Winner and loser player lists are
 * built once from starters plus substitutes and then cached, and the stat leader methods read from
 * them.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.dao.annotations.BlankTransient;

import java.util.List;

@SuppressWarnings({"UnusedDeclaration"})
public class Match extends BlankDaoObject {

    public String name;
    public Boolean played;
    public Integer matchday;
    public Integer type;

    public Integer localQuarterFirst;
    public Integer localQuarterSecond;
    public Integer localQuarterThird;
    public Integer localQuarterFourth;
    public Integer localExtension;
    public Integer visitorQuarterFirst;
    public Integer visitorQuarterSecond;
    public Integer visitorQuarterThird;
    public Integer visitorQuarterFourth;
    public Integer visitorExtension;
    // These lineup bonus fields are marked BlankTransient and are only held on this object.
    @BlankTransient public Integer localLineupBonoAttack;
    @BlankTransient public Integer localLineupBonoDefense;
    @BlankTransient public Integer visitorLineupBonoAttack;
    @BlankTransient public Integer visitorLineupBonoDefense;

    private Team teamLocal;
    private Team teamVisitor;
    // Filled on first access by getTeamWinnerPlayers and getTeamLoserPlayers. Later changes to
    // scores or lineups are not reflected until the field is set again.
    @BlankTransient public List<Player> teamWinnerPlayers;
    @BlankTransient public List<Player> teamLoserPlayers;

    public Match(Context context) {
        super(context);
    }

    // The total includes the extension, so every quarter field and the extension must be non-null.
    // For example, 20 + 25 + 22 + 18 + 0 = 85.
    public Integer getFinalResultLocal() {
        return localQuarterFirst + localQuarterSecond + localQuarterThird + localQuarterFourth + localExtension;
    }

    public Integer getFinalResultVisitor() {
        return visitorQuarterFirst + visitorQuarterSecond + visitorQuarterThird + visitorQuarterFourth + visitorExtension;
    }

    // True when either side, once resolved, is the user's team. A missing side counts as not the
    // user's team.
    public Boolean getIsMathOfUserTeam() {
        return (getTeamLocal() != null && getTeamLocal().isUserTeam) || (getTeamVisitor() != null && getTeamVisitor().isUserTeam);
    }

    // Winner players are scanned first, then loser players. The comparison is strict, so a tie
    // keeps the earlier player. Each new leader gets auxNewsTeam set to its side. For example,
    // winner A with 5 and loser B with 7 gives B, with the loser team. A player who is later
    // overtaken keeps the auxNewsTeam it was given. If no one has more than 0, a fresh Player with
    // passesOk 0 is returned.
    public Player getMaxAst() {
        Player player = null;
        Integer max = 0;
        for (Player playerTeam1 : getTeamWinnerPlayers()) {
            if (max < playerTeam1.getMatchResult().passesOk) {
                player = playerTeam1;
                max = player.getMatchResult().passesOk;
                player.auxNewsTeam = getTeamWinner();
            }
        }
        for (Player playerTeam2 : getTeamLoserPlayers()) {
            if (max < playerTeam2.getMatchResult().passesOk) {
                player = playerTeam2;
                max = player.getMatchResult().passesOk;
                player.auxNewsTeam = getTeamLoser();
            }
        }
        if (player == null) {
            player = new Player(context);
            player.getMatchResult().passesOk = 0;
        }
        return player;
    }

    // This uses the same scan and tie rule as getMaxAst, applied to blocks. The fallback is a
    // fresh Player with blocks 0.
    public Player getMaxBlk() {
        Player player = null;
        Integer max = 0;
        for (Player playerTeam1 : getTeamWinnerPlayers()) {
            if (max < playerTeam1.getMatchResult().blocks) {
                player = playerTeam1;
                max = player.getMatchResult().blocks;
                player.auxNewsTeam = getTeamWinner();
            }
        }
        for (Player playerTeam2 : getTeamLoserPlayers()) {
            if (max < playerTeam2.getMatchResult().blocks) {
                player = playerTeam2;
                max = player.getMatchResult().blocks;
                player.auxNewsTeam = getTeamLoser();
            }
        }
        if (player == null) {
            player = new Player(context);
            player.getMatchResult().blocks = 0;
        }
        return player;
    }

    // This uses the same scan using getPoints. Unlike the other leaders, the fallback Player's
    // match result is left untouched.
    public Player getMaxPts() {
        Player player = null;
        Integer max = 0;
        for (Player playerTeam1 : getTeamWinnerPlayers()) {
            if (max < playerTeam1.getMatchResult().getPoints()) {
                player = playerTeam1;
                max = player.getMatchResult().getPoints();
                player.auxNewsTeam = getTeamWinner();
            }
        }
        for (Player playerTeam2 : getTeamLoserPlayers()) {
            if (max < playerTeam2.getMatchResult().getPoints()) {
                player = playerTeam2;
                max = player.getMatchResult().getPoints();
                player.auxNewsTeam = getTeamLoser();
            }
        }
        return player != null ? player : new Player(context);
    }

    // This uses the same scan and tie rule, applied to rebounds. The fallback is a fresh Player
    // with rebounds 0.
    public Player getMaxReb() {
        Player player = null;
        Integer max = 0;
        for (Player playerTeam1 : getTeamWinnerPlayers()) {
            if (max < playerTeam1.getMatchResult().rebounds) {
                player = playerTeam1;
                max = player.getMatchResult().rebounds;
                player.auxNewsTeam = getTeamWinner();
            }
        }
        for (Player playerTeam2 : getTeamLoserPlayers()) {
            if (max < playerTeam2.getMatchResult().rebounds) {
                player = playerTeam2;
                max = player.getMatchResult().rebounds;
                player.auxNewsTeam = getTeamLoser();
            }
        }
        if (player == null) {
            player = new Player(context);
            player.getMatchResult().rebounds = 0;
        }
        return player;
    }

    // This uses the same scan and tie rule, applied to steals. The fallback is a fresh Player with
    // steals 0.
    public Player getMaxStl() {
        Player player = null;
        Integer max = 0;
        for (Player playerTeam1 : getTeamWinnerPlayers()) {
            if (max < playerTeam1.getMatchResult().steals) {
                player = playerTeam1;
                max = player.getMatchResult().steals;
                player.auxNewsTeam = getTeamWinner();
            }
        }
        for (Player playerTeam2 : getTeamLoserPlayers()) {
            if (max < playerTeam2.getMatchResult().steals) {
                player = playerTeam2;
                max = player.getMatchResult().steals;
                player.auxNewsTeam = getTeamLoser();
            }
        }
        if (player == null) {
            player = new Player(context);
            player.getMatchResult().steals = 0;
        }
        return player;
    }

    // Only winner players with at least 20 minutes can qualify, and the one with the highest
    // getPer above 0.0 wins. For example, a player with 35 minutes and 18.5 beats one with 15
    // minutes and 30.0, because the second does not qualify. If no player qualifies, a fresh
    // Player is returned.
    public Player getMvp() {
        Player player = null;
        Double max = 0.0;
        for (Player playerTeam : getTeamWinnerPlayers()) {
            if (playerTeam.getMatchResult().minutesPlayed >= 20 && max < playerTeam.getMatchResult().getPer()) {
                player = playerTeam;
                max = player.getMatchResult().getPer();
                player.auxNewsTeam = getTeamWinner();
            }
        }
        return player != null ? player : new Player(context);
    }

    // This resolves the stored team only while it is not loaded. It swaps in the equal Team from
    // the chosen list. If nothing matches, the unloaded object is kept and returned. The lookup
    // reads type, so type must be set before the first call.
    public Team getTeamLocal() {
        if (teamLocal != null && teamLocal.isNotLoaded()) {
            if (type == 1 || type == 2) {
                for (Team teamAll : getGame().getAllTeamList()) {
                    if (teamAll.equals(teamLocal)) {
                        teamLocal = teamAll;
                        break;
                    }
                }
            } else {
                Team team = new Team(context);
                team.isLeagueTeam = false;
                List<Team> teamList = BlankDao.getSome(team);
                for (Team teamAll : teamList) {
                    if (teamAll.equals(teamLocal)) {
                        teamLocal = teamAll;
                        break;
                    }
                }
            }
        }
        return teamLocal;
    }

    // This reads the id straight from the field, without triggering the lookup that getTeamLocal
    // does.
    public Integer getTeamLocalId() {
        return teamLocal != null ? teamLocal.id : null;
    }

    // A tie counts the local team as the loser, because only a strictly higher local score makes
    // the visitor lose. For example, 80 to 80 returns the local team.
    public Team getTeamLoser() {
        return this.getFinalResultLocal() > this.getFinalResultVisitor() ? getTeamVisitor() : getTeamLocal();
    }

    // Starters come first, then substitutes are added to the list returned by getStarters.
    public List<Player> getTeamLoserPlayers() {
        if (teamLoserPlayers == null) {
            teamLoserPlayers = getTeamLoser().getStarters();
            teamLoserPlayers.addAll(getTeamLoser().getSubstitutes());
        }
        return teamLoserPlayers;
    }

    public Team getTeamVisitor() {
        if (teamVisitor != null && teamVisitor.isNotLoaded()) {
            if (type == 1 || type == 2) {
                for (Team teamAll : getGame().getAllTeamList()) {
                    if (teamAll.equals(teamVisitor)) {
                        teamVisitor = teamAll;
                        break;
                    }
                }
            } else {
                Team team = new Team(context);
                team.isLeagueTeam = false;
                List<Team> teamList = BlankDao.getSome(team);
                for (Team teamAll : teamList) {
                    if (teamAll.equals(teamVisitor)) {
                        teamVisitor = teamAll;
                        break;
                    }
                }
            }
        }
        return teamVisitor;
    }

    public Integer getTeamVisitorId() {
        return teamVisitor != null ? teamVisitor.id : null;
    }

    // On a tie this returns null. getTeamWinnerPlayers, and so every stat leader method, therefore
    // needs a decided result.
    public Team getTeamWinner() {
        return this.getFinalResultLocal() > this.getFinalResultVisitor() ? getTeamLocal() : this.getFinalResultLocal() < this.getFinalResultVisitor() ? getTeamVisitor() : null;
    }

    public List<Player> getTeamWinnerPlayers() {
        if (teamWinnerPlayers == null) {
            teamWinnerPlayers = getTeamWinner().getStarters();
            teamWinnerPlayers.addAll(getTeamWinner().getSubstitutes());
        }
        return teamWinnerPlayers;
    }

    public void setTeamLocal(Team teamLocal) {
        this.teamLocal = teamLocal;
    }

    public void setTeamVisitor(Team teamVisitor) {
        this.teamVisitor = teamVisitor;
    }

    // Only a type 2 match at 0 to 0 with both teams present can be hidden. Each check pairs a
    // matchday limit with a playoff stage flag of either team's league. For example, matchday 190
    // with the local league at 8 playoff wins passes the semis check, since 190 is not below 182.
    // It then fails the conference final check, since 190 is below 197 and 8 is at least 8, so the
    // method returns false. Every other case returns true.
    public Boolean show() {
        if (this.type == 2 && this.getFinalResultLocal() == 0 && this.getFinalResultVisitor() == 0 && getTeamLocal() != null && getTeamVisitor() != null) {
            if (matchday < 182 && (getTeamLocal().getLeague().getIsInSeriesSemis() ||
                    getTeamVisitor().getLeague().getIsInSeriesSemis())) {
                return false;
            }
            if (matchday < 197 && (getTeamLocal().getLeague().getIsInSeriesConferenceFinal() ||
                    getTeamVisitor().getLeague().getIsInSeriesConferenceFinal())) {
                return false;
            }
            if (matchday < 212 && (getTeamLocal().getLeague().getIsInSeriesWorldFinal() ||
                    getTeamVisitor().getLeague().getIsInSeriesWorldFinal())) {
                return false;
            }
            if (matchday < 229 &&
                    (getTeamLocal().getLeague().getIsChampion() ||
                    getTeamVisitor().getLeague().getIsChampion())) {
                return false;
            }
        }
        return true;
    }

}
