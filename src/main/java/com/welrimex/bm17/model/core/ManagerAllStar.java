/*
 * Builds the two lineups for exhibition matches: one conference against the other, first-year
 * against second-year players, and a summer game of draft prospects. Each lineup has five starter
 * and five substitute slots, one per position 1 to 5. Each public method resets the match's lineup
 * bonuses and walks an ordered list of candidates. It hands each candidate to setPlayerInTeam,
 * which fills the first empty slot that fits the player's first or second position.
 * setPlayerInPosition then seats the player, and the loops stop once more than 20 candidates are
 * seen and ManagerLineup.isCorrect accepts both teams.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.comparators.DraftPlayerComparator;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

public class ManagerAllStar {

    /**
     * Returns the first uninjured player, in the order getSome yields them, whose first or second
     * position matches and who is not already in one of the team's slots. This is the first fit,
     * not a ranked best. The chosen player is also assigned to the team. Returns null when nothing
     * fits.
     */
    private static Player findPlayer(Team team, int position, int years)
    {
        Player playerBest = null;

        // The template player carries the game context and the years-in-league value given to
        // getSome as the query for candidates.
        Player player = new Player(team.context);
        player.yearsLeague = years;
        List<Player> players = BlankDao.getSome(player);
        for(Player p : players)
        {
            if(p.stateInjury == 0)
            {
                if(p.positionFirst == position || p.positionSecond == position)
                {
                    // findPlayers asks for each position twice, once for starter and once for
                    // substitute, so this check keeps one player from taking both. If player A
                    // becomes the starting point guard, the substitute point guard search skips A.
                    if(!isPlayerInTeam(team,p))
                    {
                        // The team must be set here because setPlayerInPosition calls
                        // player.getTeam() to set minutes.
                        p.setTeam(team);
                        playerBest = p;
                        break;
                    }
                }
            }
        }
        return playerBest;
    }

    /**
     * Fills only slots that are still null, starters first and then substitutes, for positions 1
     * to 5. When findPlayer returns null the slot stays empty, because the setter receives null
     * and setPlayerInPosition returns at once.
     */
    private static void findPlayers(Team team, int years)
    {
        if(team.getLineupStarterPointGuard() == null)
        {
            team.setLineupStarterPointGuard(findPlayer(team, 1, years));
            setPlayerInPosition(team.getLineupStarterPointGuard(), 1, true);
        }
        if(team.getLineupStarterShootingGuard() == null)
        {
            team.setLineupStarterShootingGuard(findPlayer(team, 2, years));
            setPlayerInPosition(team.getLineupStarterShootingGuard(), 2, true);
        }
        if(team.getLineupStarterSmallForward() == null)
        {
            team.setLineupStarterSmallForward(findPlayer(team, 3, years));
            setPlayerInPosition(team.getLineupStarterSmallForward(), 3, true);
        }
        if(team.getLineupStarterPowerForward() == null)
        {
            team.setLineupStarterPowerForward(findPlayer(team, 4, years));
            setPlayerInPosition(team.getLineupStarterPowerForward(), 4, true);
        }
        if(team.getLineupStarterCenter() == null)
        {
            team.setLineupStarterCenter(findPlayer(team, 5, years));
            setPlayerInPosition(team.getLineupStarterCenter(), 5, true);
        }
        if(team.getLineupSubstitutePointGuard() == null)
        {
            team.setLineupSubstitutePointGuard(findPlayer(team, 1, years));
            setPlayerInPosition(team.getLineupSubstitutePointGuard(), 1, false);
        }
        if(team.getLineupSubstituteShootingGuard() == null)
        {
            team.setLineupSubstituteShootingGuard(findPlayer(team, 2, years));
            setPlayerInPosition(team.getLineupSubstituteShootingGuard(), 2, false);
        }
        if(team.getLineupSubstituteSmallForward() == null)
        {
            team.setLineupSubstituteSmallForward(findPlayer(team, 3, years));
            setPlayerInPosition(team.getLineupSubstituteSmallForward(), 3, false);
        }
        if(team.getLineupSubstitutePowerForward() == null)
        {
            team.setLineupSubstitutePowerForward(findPlayer(team, 4, years));
            setPlayerInPosition(team.getLineupSubstitutePowerForward(), 4, false);
        }
        if(team.getLineupSubstituteCenter() == null)
        {
            team.setLineupSubstituteCenter(findPlayer(team, 5, years));
            setPlayerInPosition(team.getLineupSubstituteCenter(), 5, false);
        }
    }

    /**
     * Compares the player with all ten slots using Player.equals, starters then substitutes, and
     * stops at the first match.
     */
    private static boolean isPlayerInTeam(Team team, Player player)
    {
        if(player.equals(team.getLineupStarterPointGuard())) return true;
        else if(player.equals(team.getLineupStarterShootingGuard())) return true;
        else if(player.equals(team.getLineupStarterSmallForward())) return true;
        else if(player.equals(team.getLineupStarterPowerForward())) return true;
        else if(player.equals(team.getLineupStarterCenter())) return true;
        else if(player.equals(team.getLineupSubstitutePointGuard())) return true;
        else if(player.equals(team.getLineupSubstituteShootingGuard())) return true;
        else if(player.equals(team.getLineupSubstituteSmallForward())) return true;
        else if(player.equals(team.getLineupSubstitutePowerForward())) return true;
        else if(player.equals(team.getLineupSubstituteCenter())) return true;
        else return false;
    }

    /**
     * A candidate qualifies with more than 10 matches, a team, more than one year in the league,
     * no injury and an average above 20 minutes per match. The average uses integer division: 250
     * minutes over 12 matches gives 20 and fails, while 252 over 12 gives 21 and passes.
     * Conference 1 goes to the local team and conference 2 to the visitor; any other value is
     * skipped.
     */
    public static void playEastVsWest(Game game, Match match)
    {
        match.localLineupBonoAttack = 0;
        match.localLineupBonoDefense = 0;
        match.visitorLineupBonoAttack = 0;
        match.visitorLineupBonoDefense = 0;

        int cont = 0;
        Statistics statistics = new Statistics(game.context);
        statistics.setOrderTypeDesc();
        statistics.orderBy = "dbPer";
        // Rows come ordered by dbPer, highest first, so the best-rated players reach
        // setPlayerInTeam first and take the starter slots.
        List<Statistics> statses = BlankDaoExtra.getAllStatistics(statistics);
        for (Statistics stats : statses)
        {
            if(stats.matches > 10 && stats.getPlayer().getTeam() != null &&
                    stats.minutesPlayed / stats.matches > 20 &&
                    stats.getPlayer().yearsLeague > 1 && stats.getPlayer().stateInjury == 0)
            {
                if(stats.getPlayer().getTeam().conference == 1)
                {
                    setPlayerInTeam(match.getTeamLocal(), stats.getPlayer());
                }
                else if(stats.getPlayer().getTeam().conference == 2)
                {
                    setPlayerInTeam(match.getTeamVisitor(), stats.getPlayer());
                }
            }
            // cont counts every row, eligible or not, and is tested before it is incremented. The
            // earliest stop is therefore on the 22nd row, where cont is 21. Without two complete
            // lineups the loop runs to the end of the list.
            if(cont > 20 &&
                    ManagerLineup.isCorrect(match.getTeamLocal()) &&
                    ManagerLineup.isCorrect(match.getTeamVisitor())) break;
            cont++;
        }
    }

    /**
     * Only players with fewer than two years and more than 10 matches qualify, with no minutes
     * condition. Year 0 goes to the local team and year 1 to the visitor, in dbPer order, highest
     * first.
     */
    public static void playRookiesVsSophomore(Game game, Match match)
    {
        match.localLineupBonoAttack = 0;
        match.localLineupBonoDefense = 0;
        match.visitorLineupBonoAttack = 0;
        match.visitorLineupBonoDefense = 0;

        int cont = 0;
        Statistics statistics = new Statistics(game.context);
        statistics.setOrderTypeDesc();
        statistics.orderBy = "dbPer";
        List<Statistics> statses = BlankDaoExtra.getAllStatistics(statistics);
        for (Statistics stats : statses)
        {
            if(stats.matches > 10 && stats.getPlayer().getTeam() != null &&
                    stats.getPlayer().yearsLeague < 2 && stats.getPlayer().stateInjury == 0)
            {
                if(stats.getPlayer().yearsLeague == 0)
                {
                    setPlayerInTeam(match.getTeamLocal(), stats.getPlayer());
                }
                else if(stats.getPlayer().yearsLeague == 1)
                {
                    setPlayerInTeam(match.getTeamVisitor(), stats.getPlayer());
                }
            }
            if(cont > 20 &&
                    ManagerLineup.isCorrect(match.getTeamLocal()) &&
                    ManagerLineup.isCorrect(match.getTeamVisitor())) break;
            cont++;
        }

        // Any slot the statistics could not fill is filled from the player query instead. It uses
        // 0 years for the local side and 1 year for the visitor, so both sides keep the same split
        // as above.
        if(!ManagerLineup.isCorrect(match.getTeamLocal())) findPlayers(match.getTeamLocal(), 0);
        if(!ManagerLineup.isCorrect(match.getTeamVisitor())) findPlayers(match.getTeamVisitor(), 1);
    }

    public static void playSummerLeague(Game game, Match match)
    {
        match.localLineupBonoAttack = 0;
        match.localLineupBonoDefense = 0;
        match.visitorLineupBonoAttack = 0;
        match.visitorLineupBonoDefense = 0;

        // The template asks for draft players with zero years in the league. Passing them to
        // setPlayerInTeam means DraftPlayer is a Player subtype.
        DraftPlayer draftPlayer = new DraftPlayer(game.context);
        draftPlayer.yearsLeague = 0;
        List<DraftPlayer> draftPlayers = BlankDao.getSome(draftPlayer);
        Collections.sort(draftPlayers, new DraftPlayerComparator(1, -1));

        int cont = 0;
        // Alternate which team gets first pick; fall back to the other team if no slot fits
        for(DraftPlayer player : draftPlayers)
        {
            // Even counts try the local team first and odd counts try the visitor: the first
            // prospect tries local and the second tries visitor. setPlayerInTeam assigns the team
            // before it checks slots, so a prospect that fits neither side would keep the last
            // team tried. setTeam(null) clears that.
            if(!setPlayerInTeam(cont % 2 == 0 ? match.getTeamLocal() : match.getTeamVisitor(), player))
                if(!setPlayerInTeam(cont % 2 == 0 ? match.getTeamVisitor() : match.getTeamLocal(), player))
                    player.setTeam(null);
            // Uses the same stopping rule as the other matches: at least 22 prospects seen and
            // both lineups accepted.
            if(cont > 20 &&
                    ManagerLineup.isCorrect(match.getTeamLocal()) &&
                    ManagerLineup.isCorrect(match.getTeamVisitor())) break;
            cont++;
        }
    }

    /**
     * The player must already have a team, since minutes are set through player.getTeam(). Both
     * callers set it beforehand. A null player, as findPlayer can return, is ignored.
     */
    private static void setPlayerInPosition(Player player, int position, boolean start)
    {
        if(player == null) return;
        // Energy is raised to a floor of 60 and never lowered: 45 becomes 60, while 75 stays 75.
        if(player.stateEnergy < 60) player.stateEnergy = 60;
        // getLineupRemove runs before setLineupPosition, so the new position is recorded only
        // after that call.
        player.getLineupRemove();
        player.setLineupPosition(position, start);
        // Every player seated through this method sets 30 minutes for its position on the team,
        // whether starter or substitute.
        player.getTeam().setLineupPlayersMinutes(position, 30);
    }

    /**
     * Fills at most one slot per call, trying four tiers in order: starter by first position,
     * starter by second position, substitute by first, substitute by second. Within each tier
     * positions run 1 to 5. A player with first position 2 and second position 3, facing a full
     * starting shooting guard slot, becomes starting small forward before substitute shooting
     * guard. Returns false when nothing fits.
     */
    private static Boolean setPlayerInTeam(Team team, Player player)
    {
        Boolean send = false;
        // The team is set before any slot check so that setPlayerInPosition can read it. It stays
        // set even when the method returns false.
        player.setTeam(team);
        if(team.getLineupStarterPointGuard() == null && player.positionFirst == 1)
        {
            team.setLineupStarterPointGuard(player);
            setPlayerInPosition(player, 1, true);
            send = true;
        }
        else if(team.getLineupStarterShootingGuard() == null && player.positionFirst == 2)
        {
            team.setLineupStarterShootingGuard(player);
            setPlayerInPosition(player, 2, true);
            send = true;
        }
        else if(team.getLineupStarterSmallForward() == null && player.positionFirst == 3)
        {
            team.setLineupStarterSmallForward(player);
            setPlayerInPosition(player, 3, true);
            send = true;
        }
        else if(team.getLineupStarterPowerForward() == null && player.positionFirst == 4)
        {
            team.setLineupStarterPowerForward(player);
            setPlayerInPosition(player, 4, true);
            send = true;
        }
        else if(team.getLineupStarterCenter() == null && player.positionFirst == 5)
        {
            team.setLineupStarterCenter(player);
            setPlayerInPosition(player, 5, true);
            send = true;
        }


        else if(team.getLineupStarterPointGuard() == null && player.positionSecond == 1)
        {
            // Second-position starter tier: reached only when no starter slot matches the first
            // position.
            team.setLineupStarterPointGuard(player);
            setPlayerInPosition(player, 1, true);
            send = true;
        }
        else if(team.getLineupStarterShootingGuard() == null && player.positionSecond == 2)
        {
            team.setLineupStarterShootingGuard(player);
            setPlayerInPosition(player, 2, true);
            send = true;
        }
        else if(team.getLineupStarterSmallForward() == null && player.positionSecond == 3)
        {
            team.setLineupStarterSmallForward(player);
            setPlayerInPosition(player, 3, true);
            send = true;
        }
        else if(team.getLineupStarterPowerForward() == null && player.positionSecond == 4)
        {
            team.setLineupStarterPowerForward(player);
            setPlayerInPosition(player, 4, true);
            send = true;
        }
        else if(team.getLineupStarterCenter() == null && player.positionSecond == 5)
        {
            team.setLineupStarterCenter(player);
            setPlayerInPosition(player, 5, true);
            send = true;
        }

        else if(team.getLineupSubstitutePointGuard() == null && player.positionFirst == 1)
        {
            // Substitute tier: reached only when no starter slot fits either position, so starters
            // always fill before the bench.
            team.setLineupSubstitutePointGuard(player);
            setPlayerInPosition(player, 1, false);
            send = true;
        }
        else if(team.getLineupSubstituteShootingGuard() == null && player.positionFirst == 2)
        {
            team.setLineupSubstituteShootingGuard(player);
            setPlayerInPosition(player, 2, false);
            send = true;
        }
        else if(team.getLineupSubstituteSmallForward() == null && player.positionFirst == 3)
        {
            team.setLineupSubstituteSmallForward(player);
            setPlayerInPosition(player, 3, false);
            send = true;
        }
        else if(team.getLineupSubstitutePowerForward() == null && player.positionFirst == 4)
        {
            team.setLineupSubstitutePowerForward(player);
            setPlayerInPosition(player, 4, false);
            send = true;
        }
        else if(team.getLineupSubstituteCenter() == null && player.positionFirst == 5)
        {
            team.setLineupSubstituteCenter(player);
            setPlayerInPosition(player, 5, false);
            send = true;
        }


        else if(team.getLineupSubstitutePointGuard() == null && player.positionSecond == 1)
        {
            // Last tier, second position on the bench. If this also fails, send stays false.
            team.setLineupSubstitutePointGuard(player);
            setPlayerInPosition(player, 1, false);
            send = true;
        }
        else if(team.getLineupSubstituteShootingGuard() == null && player.positionSecond == 2)
        {
            team.setLineupSubstituteShootingGuard(player);
            setPlayerInPosition(player, 2, false);
            send = true;
        }
        else if(team.getLineupSubstituteSmallForward() == null && player.positionSecond == 3)
        {
            team.setLineupSubstituteSmallForward(player);
            setPlayerInPosition(player, 3, false);
            send = true;
        }
        else if(team.getLineupSubstitutePowerForward() == null && player.positionSecond == 4)
        {
            team.setLineupSubstitutePowerForward(player);
            setPlayerInPosition(player, 4, false);
            send = true;
        }
        else if(team.getLineupSubstituteCenter() == null && player.positionSecond == 5)
        {
            team.setLineupSubstituteCenter(player);
            setPlayerInPosition(player, 5, false);
            send = true;
        }

        // The East-West and rookie loops ignore this result. The summer league uses it to choose
        // the fallback team.
        return send;
    }
}
