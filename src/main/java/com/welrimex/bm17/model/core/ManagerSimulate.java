/*
 * Simulates each basketball match of a matchday and writes the scores, per-player box-score stats
 * and league, playoff and award effects onto the shared Game. playMatchday sends each match
 * through playMatch. playMatch binds the teams in validateTeams and, for league and playoff types,
 * fixes lineups and builds per-side attack and defense bonuses. It then runs four steps in order:
 * non-scoring player stats; team totals, player shots and development; a correction pass that
 * pulls scores into a plausible range and breaks ties with overtime; and finish, which splits
 * points into quarters, names the match, posts news and updates league and playoff records. The
 * steps share state through the Match bonus fields and the MatchResult objects of players and
 * teams, so each step reads what the one before it wrote.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.fragments.FragmentAchievements;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.MatchResult;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Winner;
import com.welrimex.bm17.model.objects.other.MatchdayMatches;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankPreferences;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * Stateless holder of static steps; playMatchday is its only public entry, and the private steps
 * must run in the order playMatch calls them.
 */
public class ManagerSimulate {

    /**
     * Fills one local-versus-visitor pairing with non-scoring stats. Players are paired by lineup
     * slot, and each side's steals are drawn from the opponent's skill 3, so changing the pairing
     * changes both players' numbers.
     */
    private static void calculatePassesStealsReboundsBlocksFoulsMade(Game game, Match match, Player playerLocal, Player playerVisitor) {

        // The match bonuses are copied onto the players so later per-player reads, such as
        // getMatchBonoAttack in recalculatePointsPlayer, use this match's values.
        playerLocal.setMatchBonoAttack(match.localLineupBonoAttack);
        playerLocal.setMatchBonoDefense(match.localLineupBonoDefense);
        playerVisitor.setMatchBonoAttack(match.visitorLineupBonoAttack);
        playerVisitor.setMatchBonoDefense(match.visitorLineupBonoDefense);

        // PASSES, STEALS, REBOUNDS, BLOCKS, FOULS
        playerLocal.setMatchResult(null);
        playerVisitor.setMatchResult(null);

        // After the reset, each result is tagged with this match and with its side.
        playerLocal.getMatchResult().setMatch(match);
        playerVisitor.getMatchResult().setMatch(match);

        playerLocal.getMatchResult().isLocal = true;
        playerVisitor.getMatchResult().isLocal = false;

        // For type 3 matches the marker is dropped: a name containing "(+)" loses its last three
        // characters, so "Name (+)" becomes "Name ". This assumes the marker sits at the end.
        if (match.type == 3) {
            if (playerLocal.getMatchResult().name.contains("(+)")) {
                playerLocal.getMatchResult().name = playerLocal.getMatchResult().name.substring(0, playerLocal.getMatchResult().name.length() - 3);
            }
            if (playerVisitor.getMatchResult().name.contains("(+)")) {
                playerVisitor.getMatchResult().name = playerVisitor.getMatchResult().name.substring(0, playerVisitor.getMatchResult().name.length() - 3);
            }
        }

        // Players are saved and their results queued on the Game's local and visitor lists before
        // the stats below are drawn.
        playerLocal.save();
        playerVisitor.save();

        game.getSaveMatchResultLocalList().add(playerLocal.getMatchResult());
        game.getSaveMatchResultVisitorList().add(playerVisitor.getMatchResult());

        // Attempted passes fall between a sixteenth and an eighth of skill 5; for example, skill
        // 80 gives 5 to 10.
        playerLocal.getMatchResult().passesAll = BlankUtils.getRandomValue(playerLocal.getMatchSkill(5) / 16, playerLocal.getMatchSkill(5) / 8);
        playerVisitor.getMatchResult().passesAll = BlankUtils.getRandomValue(playerVisitor.getMatchSkill(5) / 16, playerVisitor.getMatchSkill(5) / 8);
        // Steals come from the opponent's skill 3, between a 33rd and a 24th of it, so an opponent
        // at 99 yields 3 to 4.
        playerLocal.getMatchResult().steals = BlankUtils.getRandomValue(playerVisitor.getMatchSkill(3) / 33, playerVisitor.getMatchSkill(3) / 24);
        playerVisitor.getMatchResult().steals = BlankUtils.getRandomValue(playerLocal.getMatchSkill(3) / 33, playerLocal.getMatchSkill(3) / 24);
        // Completed passes are 80% of attempts: 9 * 8 / 10 gives 7.
        playerLocal.getMatchResult().passesOk = playerLocal.getMatchResult().passesAll * 8 / 10;
        playerVisitor.getMatchResult().passesOk = playerVisitor.getMatchResult().passesAll * 8 / 10;
        // Rebounds fall between a fifteenth and a sixth of skill 4, so 90 gives 6 to 15. Blocks
        // below take a 36th to a 27th of skill 2, so 81 gives 2 to 3.
        playerLocal.getMatchResult().rebounds = BlankUtils.getRandomValue(playerLocal.getMatchSkill(4) / 15, playerLocal.getMatchSkill(4) / 6);
        playerVisitor.getMatchResult().rebounds = BlankUtils.getRandomValue(playerVisitor.getMatchSkill(4) / 15, playerVisitor.getMatchSkill(4) / 6);
        playerLocal.getMatchResult().blocks = BlankUtils.getRandomValue(playerLocal.getMatchSkill(2) / 36, playerLocal.getMatchSkill(2) / 27);
        playerVisitor.getMatchResult().blocks = BlankUtils.getRandomValue(playerVisitor.getMatchSkill(2) / 36, playerVisitor.getMatchSkill(2) / 27);
        // Fouls come from a Gauss draw in 0..6 whose third argument is stateEnergy / 20 + 1, so
        // energy 60 passes 4.
        playerLocal.getMatchResult().foulsMade = BlankUtils.getRandomValueGauss(0, 6, BlankObj.toInteger(playerLocal.stateEnergy / 20) + 1, 1);
        playerVisitor.getMatchResult().foulsMade = BlankUtils.getRandomValueGauss(0, 6, BlankObj.toInteger(playerLocal.stateEnergy / 20) + 1, 1);
    }

    /**
     * Resets both team results and sums the ten lineup players' passesOk, rebounds, fouls and
     * blocks into them. It then computes each lineup player's shots against the opposite player in
     * the same slot and runs development for everyone. The totals loop must finish first, because
     * each player's shot volume reads its own team's passes and rebounds and the opponent's total
     * blocks.
     */
    private static void calculatePointsEnergyDevelopment(Game game, Match match) {

        match.getTeamLocal().setMatchResult(null);
        match.getTeamLocal().getMatchResult().init();
        match.getTeamVisitor().setMatchResult(null);
        match.getTeamVisitor().getMatchResult().init();

        // Stats totals by teams
        for (int i = 0; i < 5; i++) {
            // Indexes 0 to 4 in both the starters and substitutes lists, so each team total covers
            // ten players and each list needs at least five.
            match.getTeamLocal().getMatchResult().passesOk += match.getTeamLocal().getStarters().get(i).getMatchResult().passesOk + match.getTeamLocal().getSubstitutes().get(i).getMatchResult().passesOk;
            match.getTeamLocal().getMatchResult().rebounds += match.getTeamLocal().getStarters().get(i).getMatchResult().rebounds + match.getTeamLocal().getSubstitutes().get(i).getMatchResult().rebounds;
            match.getTeamLocal().getMatchResult().foulsMade += match.getTeamLocal().getStarters().get(i).getMatchResult().foulsMade + match.getTeamLocal().getSubstitutes().get(i).getMatchResult().foulsMade;
            match.getTeamLocal().getMatchResult().blocks += match.getTeamLocal().getStarters().get(i).getMatchResult().blocks + match.getTeamLocal().getSubstitutes().get(i).getMatchResult().blocks;

            match.getTeamVisitor().getMatchResult().passesOk += match.getTeamVisitor().getStarters().get(i).getMatchResult().passesOk + match.getTeamVisitor().getSubstitutes().get(i).getMatchResult().passesOk;
            match.getTeamVisitor().getMatchResult().rebounds += match.getTeamVisitor().getStarters().get(i).getMatchResult().rebounds + match.getTeamVisitor().getSubstitutes().get(i).getMatchResult().rebounds;
            match.getTeamVisitor().getMatchResult().foulsMade += match.getTeamVisitor().getStarters().get(i).getMatchResult().foulsMade + match.getTeamVisitor().getSubstitutes().get(i).getMatchResult().foulsMade;
            match.getTeamVisitor().getMatchResult().blocks += match.getTeamVisitor().getStarters().get(i).getMatchResult().blocks + match.getTeamVisitor().getSubstitutes().get(i).getMatchResult().blocks;
        }

        // Within each slot the local starter and substitute go first, then the visitor's. Each
        // call adds that player's made shots into its own team result, so team scoring grows as
        // this loop runs.
        for (int i = 0; i < 5; i++) {
            calculatePointsEnergyDevelopment(game, match.getTeamLocal().getStarters().get(i), match.getTeamVisitor().getStarters().get(i), match.getTeamLocal().getMatchResult(), match.getTeamVisitor().getMatchResult());
            calculatePointsEnergyDevelopment(game, match.getTeamLocal().getSubstitutes().get(i), match.getTeamVisitor().getSubstitutes().get(i), match.getTeamLocal().getMatchResult(), match.getTeamVisitor().getMatchResult());
            calculatePointsEnergyDevelopment(game, match.getTeamVisitor().getStarters().get(i), match.getTeamLocal().getStarters().get(i), match.getTeamVisitor().getMatchResult(), match.getTeamLocal().getMatchResult());
            calculatePointsEnergyDevelopment(game, match.getTeamVisitor().getSubstitutes().get(i), match.getTeamLocal().getSubstitutes().get(i), match.getTeamVisitor().getMatchResult(), match.getTeamLocal().getMatchResult());
        }

        // Players outside the lineup still get a development call, with zero minutes and a rating
        // of 0.0.
        for (Player player : match.getTeamLocal().getRest()) {
            ManagerDevelopment.player(game, player, 0, 0.0);
        }
        for (Player player : match.getTeamVisitor().getRest()) {
            ManagerDevelopment.player(game, player, 0, 0.0);
        }
    }

    /**
     * Rewards each player of the playoff champion, and numsChampion goes up by one, with null
     * counted as 0. Players below skillAverage 80 get salary * 10 / 8, so 1000 becomes 1250.
     * Others get salary * 10 / 9, about 11% more, plus one point of potential while potential is
     * 10 or less, so this path caps potential at 11.
     */
    private static void addChampionNum(Team winnerTeam) {
        for (BlankObj obj1 : winnerTeam.getPlayers()) {

            Player player1 = (Player) obj1;

            Integer numsChampion = player1.numsChampion;
            if (numsChampion == null) {
                numsChampion = 0;
            }
            player1.numsChampion = numsChampion + 1;
            if (player1.skillAverage < 80) {
                player1.salary = player1.salary * 10 / 8;
            } else {
                if (player1.potential <= 10) {
                    player1.potential++;
                }
                player1.salary = player1.salary * 10 / 9;
            }
        }
    }

    /**
     * Prepares a league or playoff match and returns whether it can be simulated. A team gets an
     * automatic lineup and is saved when it asks for one or when ManagerLineup.isCorrect rejects
     * its lineup. The four bonus fields are rebuilt, and true returned, only when both sides then
     * have exactly five starters and five substitutes; otherwise false is returned and the bonuses
     * are left as they were.
     */
    private static boolean autoLineupAndBonos(Match match) {

        if (match.getTeamLocal().autoLineup || !ManagerLineup.isCorrect(match.getTeamLocal())) {
            ManagerLineup.auto(match.getTeamLocal());
            match.getTeamLocal().save();
        }
        if (match.getTeamVisitor().autoLineup || !ManagerLineup.isCorrect(match.getTeamVisitor())) {
            ManagerLineup.auto(match.getTeamVisitor());
            match.getTeamVisitor().save();
        }

        if (match.getTeamLocal().getStarters().size() == 5 && match.getTeamLocal().getSubstitutes().size() == 5 &&
                match.getTeamVisitor().getStarters().size() == 5 && match.getTeamVisitor().getSubstitutes().size() == 5) {
            boolean lineupIsCorrect = true;

            // The base bonus is the coach's techDev added to attack and subtracted from defense,
            // so techDev 2 gives +2 attack and -2 defense. Without a local team or local coach,
            // all four bonuses start at 0.
            if (match.getTeamLocal() != null && match.getTeamLocal().getCoach() != null) {
                match.localLineupBonoAttack = match.getTeamLocal().getCoach().techDev;
                match.localLineupBonoDefense = match.getTeamLocal().getCoach().techDev * -1;
                match.visitorLineupBonoAttack = match.getTeamVisitor().getCoach().techDev;
                match.visitorLineupBonoDefense = match.getTeamVisitor().getCoach().techDev * -1;
            } else {
                match.localLineupBonoAttack = 0;
                match.localLineupBonoDefense = 0;
                match.visitorLineupBonoAttack = 0;
                match.visitorLineupBonoDefense = 0;
            }

            // These are sums over the ten lineup players, not averages. Dividing by 1 leaves
            // substitutes weighted the same as starters.
            int averageLocalAttack = 0;
            int averageLocalDefense = 0;
            int averageVisitorAttack = 0;
            int averageVisitorDefense = 0;
            int averageLocalAge = 0;
            int averageVisitorAge = 0;
            int countLocal90 = 0;
            int countVisitor90 = 0;
            for (int i = 0; i < 5; i++) {
                averageLocalAttack += match.getTeamLocal().getStarters().get(i).getAverageSkillAttack() + (match.getTeamLocal().getSubstitutes().get(i).getAverageSkillAttack() / 1);
                averageLocalDefense += match.getTeamLocal().getStarters().get(i).getAverageSkillDefense() + (match.getTeamLocal().getSubstitutes().get(i).getAverageSkillDefense() / 1);
                averageVisitorAttack += match.getTeamVisitor().getStarters().get(i).getAverageSkillAttack() + (match.getTeamVisitor().getSubstitutes().get(i).getAverageSkillAttack() / 1);
                averageVisitorDefense += match.getTeamVisitor().getStarters().get(i).getAverageSkillDefense() + (match.getTeamVisitor().getSubstitutes().get(i).getAverageSkillDefense() / 1);
                averageLocalAge += match.getTeamLocal().getStarters().get(i).age + (match.getTeamLocal().getSubstitutes().get(i).age / 1);
                averageVisitorAge += match.getTeamVisitor().getStarters().get(i).age + (match.getTeamVisitor().getSubstitutes().get(i).age / 1);
                // The first local starter with getAverageSkillAll of at least 90 adds 1 attack. A
                // second adds 1 defense, but only before matchday 167, and further stars add
                // nothing.
                if (match.getTeamLocal().getStarters().get(i).getAverageSkillAll() >= 90) {
                    countLocal90++;
                    if (countLocal90 == 1) {
                        match.localLineupBonoAttack++;
                    } else if (countLocal90 == 2 && match.matchday < 167) {
                        match.localLineupBonoDefense++;
                    }
                }
                // The visitor side uses its own threshold of 85 and matchday cutoff of 168 for the
                // same pair of bonuses.
                if (match.getTeamVisitor().getStarters().get(i).getAverageSkillAll() >= 85) {
                    countVisitor90++;
                    if (countVisitor90 == 1) {
                        match.visitorLineupBonoAttack++;
                    } else if (countVisitor90 == 2 && match.matchday < 168) {
                        match.visitorLineupBonoDefense++;
                    }
                }
            }

            // From matchday 167, the side with the lower playoffsPosition (ties go to local) gains
            // half the position gap on both attack and defense; positions 1 and 8 give (8 - 1) / 2
            // through BlankObj.toInteger. The side with the larger summed age also gains 1
            // defense, with ties going to local.
            if (match.matchday >= 167) {
                if (match.getTeamLocal().getLeague().playoffsPosition <= match.getTeamVisitor().getLeague().playoffsPosition) {
                    match.localLineupBonoAttack += BlankObj.toInteger((match.getTeamVisitor().getLeague().playoffsPosition - match.getTeamLocal().getLeague().playoffsPosition) / 2);
                    match.localLineupBonoDefense += BlankObj.toInteger((match.getTeamVisitor().getLeague().playoffsPosition - match.getTeamLocal().getLeague().playoffsPosition) / 2);
                } else {
                    match.visitorLineupBonoAttack += BlankObj.toInteger((match.getTeamLocal().getLeague().playoffsPosition - match.getTeamVisitor().getLeague().playoffsPosition) / 2);
                    match.visitorLineupBonoDefense += BlankObj.toInteger((match.getTeamLocal().getLeague().playoffsPosition - match.getTeamVisitor().getLeague().playoffsPosition) / 2);
                }
                if (averageLocalAge >= averageVisitorAge) {
                    match.localLineupBonoDefense++;
                } else {
                    match.visitorLineupBonoDefense++;
                }
            }

            // A random swing follows total strength. The weaker side draws -3..3 on both bonuses.
            // The stronger side draws from ranges that lean negative as the gap grows: a visitor
            // ahead by over 40 draws -6..0, by over 20 draws -5..1, and otherwise -4..2.
            if ((averageLocalAttack + averageLocalDefense) < averageVisitorAttack + averageVisitorDefense) {
                match.localLineupBonoAttack += BlankUtils.getRandomValue(-3, 3);
                match.localLineupBonoDefense += BlankUtils.getRandomValue(-3, 3);

                if ((averageLocalAttack + averageLocalDefense) + 40 < averageVisitorAttack + averageVisitorDefense) { // +40
                    match.visitorLineupBonoAttack += BlankUtils.getRandomValue(-6, 0);
                    match.visitorLineupBonoDefense += BlankUtils.getRandomValue(-6, 0);
                } else if ((averageLocalAttack + averageLocalDefense) + 20 < averageVisitorAttack + averageVisitorDefense) { // +20
                    match.visitorLineupBonoAttack += BlankUtils.getRandomValue(-5, 1);
                    match.visitorLineupBonoDefense += BlankUtils.getRandomValue(-5, 1);
                } else { // +0
                    match.visitorLineupBonoAttack += BlankUtils.getRandomValue(-4, 2);
                    match.visitorLineupBonoDefense += BlankUtils.getRandomValue(-4, 2);
                }
            } else { // LOCAL >= VISITOR
                // When local is at least level, a lead over 45 draws -6..0, a lead under 25 draws
                // -5..1, and a lead from 25 to 45 draws -4..2. For example, 700 against 660 is a
                // lead of 40 and takes the last branch.
                if ((averageLocalAttack + averageLocalDefense) > averageVisitorAttack + averageVisitorDefense + 45) { // +45
                    match.localLineupBonoAttack += BlankUtils.getRandomValue(-6, 0);
                    match.localLineupBonoDefense += BlankUtils.getRandomValue(-6, 0);
                } else if ((averageLocalAttack + averageLocalDefense) < averageVisitorAttack + averageVisitorDefense + 25) { // +25
                    match.localLineupBonoAttack += BlankUtils.getRandomValue(-5, 1);
                    match.localLineupBonoDefense += BlankUtils.getRandomValue(-5, 1);
                } else { // +0
                    match.localLineupBonoAttack += BlankUtils.getRandomValue(-4, 2);
                    match.localLineupBonoDefense += BlankUtils.getRandomValue(-4, 2);
                }
                match.visitorLineupBonoAttack += BlankUtils.getRandomValue(-3, 3);
                match.visitorLineupBonoDefense += BlankUtils.getRandomValue(-3, 3);
            }

            // The side with the better summed defense trims the other side's attack by 3 when
            // ahead by more than 30, by 2 when ahead by more than 20, and otherwise by 1. With
            // equal defenses the local side loses 1 attack.
            if (averageLocalDefense > averageVisitorDefense) {
                match.visitorLineupBonoAttack -= (averageLocalDefense > averageVisitorDefense + 30 ? 3 : (averageLocalDefense > averageVisitorDefense + 20 ? 2 : 1));
            } else {
                match.localLineupBonoAttack -= (averageLocalDefense + 30 < averageVisitorDefense ? 3 : (averageLocalDefense + 20 < averageVisitorDefense ? 2 : 1));
            }

            // This is true whenever reached, since only fully sized lineups get here.
            return lineupIsCorrect;
        }
        return false;
    }

    /**
     * Pairs players slot by slot, starters with starters and substitutes with substitutes, so each
     * pairing's steals use the opposite player's skill.
     */
    private static void calculatePassesStealsReboundsBlocksFoulsMade(Game game, Match match) {
        for (int x = 0; x < 5; x++) {
            // Calcular los assist/rebotes... etc de cada jugador
            calculatePassesStealsReboundsBlocksFoulsMade(game, match,
                    match.getTeamLocal().getStarters().get(x), match.getTeamVisitor().getStarters().get(x));
            calculatePassesStealsReboundsBlocksFoulsMade(game, match,
                    match.getTeamLocal().getSubstitutes().get(x), match.getTeamVisitor().getSubstitutes().get(x));
        }
    }

    /**
     * Computes one player's shot attempts and makes, adds the makes to statsTeam, then runs
     * development with the player's minutes and getPer. statsTeam and statsOpposite must already
     * hold the summed passes, rebounds and blocks, which feed the team-play part of the attempts.
     */
    private static void calculatePointsEnergyDevelopment(Game game, Player playerTeam, Player playerOpposite, MatchResult statsTeam, MatchResult statsOpposite) {

        int playerOpposite_skillShotOpposite = (playerOpposite.getMatchSkill(1) + playerOpposite.getMatchSkill(2) + playerOpposite.getMatchSkill(4)) / 3;
        int playerOpposite_skillShotDefense = (playerOpposite.getMatchSkill(1) + playerOpposite.getMatchSkill(2) + playerOpposite.getMatchSkill(3)) / 3;

        // The starter flag is added to the upper bound of the volume draws below: +1 for starters
        // and -30 for substitutes, so a substitute's draws usually come out lower.
        int ifStarter = 0;
        if (playerTeam.getLineupIsStarter()) {
            ifStarter = 1;
        } else {
            ifStarter = -30;
        }
        // Each volume count is drawn between the midpoint of a random base and a skill, and that
        // skill plus ifStarter, then shifted by a random offset. For a starter with skill 6 at 70,
        // count spans about 55 to 71 before the -26..-9 offset. count_2r averages skill 7 with
        // itself, so it simply uses skill 7.
        int count = BlankUtils.getRandomValue((BlankUtils.getRandomValue(35, 50) + playerTeam.getMatchSkill(6)) / 2, playerTeam.getMatchSkill(6) + ifStarter) + BlankUtils.getRandomValue(-26, -9);
        int count_2r = BlankUtils.getRandomValue((BlankUtils.getRandomValue(53, 80) + (playerTeam.getMatchSkill(7) + playerTeam.getMatchSkill(7)) / 2) / 2, playerTeam.getMatchSkill(7) + ifStarter) + BlankUtils.getRandomValue(0, 11);
        int count_3r = BlankUtils.getRandomValue((BlankUtils.getRandomValue(53, 80) + playerTeam.getMatchSkill(7)) / 2, playerTeam.getMatchSkill(7) + ifStarter) + BlankUtils.getRandomValue(-12, 20);
        // The floor of 20 keeps a large negative offset from leaving any count negative or near
        // zero.
        if (count < 20) count = 20;
        if (count_2r < 20) count_2r = 20;
        if (count_3r < 20) count_3r = 20;
        // The lower bound of each attempt range scales with count; the upper bound is count_2r
        // divided by a step that shrinks as shooting skill rises. With skillShotFree 80 the step
        // is (130 - 80) / 5 = 10, so count 45 and count_2r 60 give 4 to 6 free-throw attempts.
        // Interior adds twice positionFirst to its skill.
        playerTeam.getMatchResult().shotsFreeAll = BlankUtils.getRandomValue(count / 11, count_2r / ((130 - playerTeam.skillShotFree) / 5));
        playerTeam.getMatchResult().shotsInteriorAll = BlankUtils.getRandomValue(count / 20,
                count_2r / ((130 - (playerTeam.skillShotInterior + (playerTeam.positionFirst * 2))) / 5));
        // Two-point jump-shot attempts reuse count_2r with the interior skill. Triples use
        // count_3r for the lower bound and (128 - skillShotExterior) / 4 for the step.
        playerTeam.getMatchResult().shotsExteriorDoubleAll = BlankUtils.getRandomValue(count_2r / 20, count_2r / ((130 - playerTeam.skillShotInterior) / 5));
        playerTeam.getMatchResult().shotsExteriorTripleAll = BlankUtils.getRandomValue(count_3r / 18, count_2r / ((128 - playerTeam.skillShotExterior) / 4));

        // Interior Shots
        playerTeam.getMatchResult().shotsInteriorAll
                += BlankObj.toInteger(((playerTeam.getTeam().getCoach() == null ? 40 : playerTeam.getTeam().getCoach().currentShotIntPercent)
                * ((statsTeam.passesOk + statsTeam.rebounds - statsOpposite.blocks * 4)) / 1000));

        // Team-play extras use the coach percentages, or 40 without a coach. Interior, just above,
        // adds currentShotIntPercent times (passes + rebounds - 4 * opposing blocks) / 1000; 40 *
        // 120 / 1000 gives under five extra. Two-pointers take the share (100 - triple) * (100 -
        // interior) / 10000 of the same total, with blocks weighted three times. Triples take
        // triple * (100 - interior) / 10000, with blocks weighted twice.
        playerTeam.getMatchResult().shotsExteriorDoubleAll
                += BlankObj.toInteger((100 - (playerTeam.getTeam().getCoach() == null ? 40 : playerTeam.getTeam().getCoach().currentShotTriplePercent))
                        * (100 - (playerTeam.getTeam().getCoach() == null ? 40 : playerTeam.getTeam().getCoach().currentShotIntPercent)) / 10000
                        * (statsTeam.passesOk + statsTeam.rebounds - statsOpposite.blocks * 3));

        playerTeam.getMatchResult().shotsExteriorTripleAll
                += BlankObj.toInteger((playerTeam.getTeam().getCoach() == null ? 40 : playerTeam.getTeam().getCoach().currentShotTriplePercent)
                * (100 - (playerTeam.getTeam().getCoach() == null ? 40 : playerTeam.getTeam().getCoach().currentShotIntPercent)) / 10000
                * (statsTeam.passesOk + statsTeam.rebounds - statsOpposite.blocks * 2));

        // Lineup position 6 overrides every triple attempt computed above: 0 or 1 when
        // skillShotExterior is at least 60, otherwise 0.
        if (playerTeam.getLineupPosition() == 6 /* LineupTeam.POSITION_SUB_1 */) {
            if (playerTeam.skillShotExterior >= 60) {
                playerTeam.getMatchResult().shotsExteriorTripleAll = BlankUtils.getRandomValue(0, 1);
            } else {
                playerTeam.getMatchResult().shotsExteriorTripleAll = 0;
            }
        }

        // Made shots are attempts times ffff, eeee or tttt over a random value near 100, so those
        // fields act like percentages. For example, 6 attempts with ffff 75 give about 4.
        playerTeam.getMatchResult().shotsFreeOk = BlankObj.toInteger(playerTeam.getMatchResult().shotsFreeAll * playerTeam.ffff / BlankUtils.getRandomValue(97, 102));
        playerTeam.getMatchResult().shotsInteriorOk = BlankObj.toInteger(playerTeam.getMatchResult().shotsInteriorAll * playerTeam.eeee / BlankUtils.getRandomValue(96, 101));
        playerTeam.getMatchResult().shotsExteriorDoubleOk = BlankObj.toInteger(playerTeam.getMatchResult().shotsExteriorDoubleAll * playerTeam.eeee / BlankUtils.getRandomValue(101, 105));
        // More than three triple attempts divide by 85..89. Three or fewer divide by 50..57, which
        // nearly doubles the rate for low-volume shooters.
        if (playerTeam.getMatchResult().shotsExteriorTripleAll > 3) {
            playerTeam.getMatchResult().shotsExteriorTripleOk = BlankObj.toInteger(playerTeam.getMatchResult().shotsExteriorTripleAll * playerTeam.tttt / BlankUtils.getRandomValue(85, 89));
        } else {
            playerTeam.getMatchResult().shotsExteriorTripleOk = BlankObj.toInteger(playerTeam.getMatchResult().shotsExteriorTripleAll * playerTeam.tttt / BlankUtils.getRandomValue(50, 57));
        }

        // Keeps free throws consistent. If makes exceed attempts, attempts are raised to match. If
        // makes are below attempts, they may gain one, which cannot exceed attempts because the
        // gap is at least one.
        if (playerTeam.getMatchResult().shotsFreeOk > playerTeam.getMatchResult().shotsFreeAll) {
            playerTeam.getMatchResult().shotsFreeAll = playerTeam.getMatchResult().shotsFreeOk;
        } else if (playerTeam.getMatchResult().shotsFreeOk < playerTeam.getMatchResult().shotsFreeAll) {
            playerTeam.getMatchResult().shotsFreeOk += BlankUtils.getRandomValue(0, 1);
        }

        BlankUtils.getRandomValue(0, 10);
        playerTeam.getMatchResult().shotsExteriorDoubleOk++;

        // Only made shots are added to the team result here; team attempts are summed only by the
        // correction pass in recalculatePointsPlayer.
        statsTeam.shotsFreeOk += playerTeam.getMatchResult().shotsFreeOk;
        statsTeam.shotsInteriorOk += playerTeam.getMatchResult().shotsInteriorOk;
        statsTeam.shotsExteriorDoubleOk += playerTeam.getMatchResult().shotsExteriorDoubleOk;
        statsTeam.shotsExteriorTripleOk += playerTeam.getMatchResult().shotsExteriorTripleOk;

        // Development runs last so getPer sees this match's final shot numbers.
        ManagerDevelopment.player(game, playerTeam, playerTeam.getMatchResult().minutesPlayed, playerTeam.getMatchResult().getPer());
    }

    /**
     * Writes the score breakdown and the consequences of a played match. Quarters one to three
     * take shuffled percentages of each team's points. Overtime is what recalculatePoints added
     * after recording the pre-overtime score, and the fourth quarter comes from the points less
     * getFinalResultLocal. The method then names the match, posts news and, for league and playoff
     * types, updates the game's league records.
     */
    private static void finish(Game game, Match match) {
        // Final result
        List<Integer> listQ = getQuarters();
        // With 100 points and percentages 24, 21 and 29, the first three quarters are 24, 21 and
        // 29.
        match.localQuarterFirst = listQ.get(0) * match.getTeamLocal().getMatchResult().getPoints() / 100;
        match.localQuarterSecond = listQ.get(1) * match.getTeamLocal().getMatchResult().getPoints() / 100;
        match.localQuarterThird = listQ.get(2) * match.getTeamLocal().getMatchResult().getPoints() / 100;
        // localExtension holds the pre-overtime points stored by recalculatePoints. If they are
        // unchanged there was no overtime and it becomes 0; otherwise it becomes the difference,
        // so 98 before and 105 after gives 7.
        if (match.localExtension == match.getTeamLocal().getMatchResult().getPoints()) {
            match.localExtension = 0;
        } else {
            match.localExtension = match.getTeamLocal().getMatchResult().getPoints() - match.localExtension;
        }
        match.localQuarterFourth = match.getTeamLocal().getMatchResult().getPoints() - match.getFinalResultLocal();

        listQ = getQuarters();
        match.visitorQuarterFirst = listQ.get(0) * match.getTeamVisitor().getMatchResult().getPoints() / 100;
        match.visitorQuarterSecond = listQ.get(1) * match.getTeamVisitor().getMatchResult().getPoints() / 100;
        match.visitorQuarterThird = listQ.get(2) * match.getTeamVisitor().getMatchResult().getPoints() / 100;
        if (match.visitorExtension == match.getTeamVisitor().getMatchResult().getPoints()) {
            match.visitorExtension = 0;
        } else {
            match.visitorExtension = match.getTeamVisitor().getMatchResult().getPoints() - match.visitorExtension;
        }
        match.visitorQuarterFourth = match.getTeamVisitor().getMatchResult().getPoints() - match.getFinalResultVisitor();


        // The name reads: visitor, visitor score, the localized "in home of" text, local score,
        // local team.
        match.name = match.getTeamVisitor().name + " " + match.getFinalResultVisitor() + " " + match.context.getString(R.string.match_in_home_of) + " " + match.getFinalResultLocal() + " " + match.getTeamLocal().name;

        // Create news about game
        if (match.getIsMathOfUserTeam() || match.matchday > 0 || match.type == 3) {
            // News is posted only for the user's own match, any match with matchday above 0, or a
            // type 3 match.
            ManagerNews.matchResult(game, match);
        }

        // Types 3 and 4 leave league records alone. Each League is found in the game's own list
        // through indexOf, so updates land on the instances validateTeams attached to the teams.
        if (3 != match.type && 4 != match.type) {
            game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamLocal().getLeague())).save();
            game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamVisitor().getLeague())).save();

            // For type 1, points scored and allowed go to both records, the winner's record gains
            // a win and the loser's a loss.
            if (1 == match.type) {
                game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamLocal().getLeague())).pointsScored += match.getFinalResultLocal();
                game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamVisitor().getLeague())).pointsAllowed += match.getFinalResultLocal();
                game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamVisitor().getLeague())).pointsScored += match.getFinalResultVisitor();
                game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamLocal().getLeague())).pointsAllowed += match.getFinalResultVisitor();
                game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).gamesWon++;
                game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamLoser().getLeague())).gamesLost++;

            } else if (2 == match.type) {

                // For type 2, the winner's playoffsGamesWon grows. Every fourth win (4, 8, 12, 16)
                // closes a series: the loser is marked eliminated and, for the user team, both
                // prestige counters rise.
                game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).playoffsGamesWon++;

                if (game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).playoffsGamesWon == 4
                        || game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).playoffsGamesWon == 8
                        || game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).playoffsGamesWon == 12
                        || game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).playoffsGamesWon == 16) {
                    game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamLoser().getLeague())).isEliminated = true;

                    game.ssss = match.getTeamWinner().getShortName();
                    if (match.getTeamWinner().isUserTeam) {
                        game.gmPrestige++;
                        game.gmTeamPrestige++;
                    }

                    // Sixteen wins takes the title. The champion gets the player rewards and a
                    // news item, and the season's Winner record is loaded through BlankDao.get,
                    // given the playoffsWinner and saved.
                    if (game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).playoffsGamesWon == 16) {
                        Team winnerTeam = match.getTeamWinner();
                        addChampionNum(winnerTeam);
                        BlankDao.saveOrUpdate(winnerTeam);
                        ManagerNews.create(game, 14, R.string.news_playoffs_winner_title, R.string.news_playoffs_winner_body, new Object[]{match.getTeamWinner().name});
                        Winner champion = new Winner(game.context);
                        champion.season = game.currentSeason;
                        BlankDao.get(champion);
                        champion.playoffsWinner = match.getTeamWinner();
                        BlankDao.saveOrUpdate(champion);
                        if (match.getTeamWinner().isUserTeam) {
                            // The achievement preference keeps the earliest season: it is written
                            // when unset (0) or when the stored season is later than the current
                            // one.
                            int existSeason = BlankPreferences.getInt(game.context, FragmentAchievements.ACHIEVEMENT + match.getTeamWinner().code, 0);
                            if (existSeason == 0 || existSeason > game.currentSeason) {
                                BlankPreferences.setInt(game.context, FragmentAchievements.ACHIEVEMENT + match.getTeamWinner().code, game.currentSeason);
                            }
                        }
                        // After the title, winner players get loyalty 5 and loser players 4 or 5.
                        // The winner's coach ends at 4 or 5 because the later draw replaces the 5.
                        match.getTeamWinner().getCoach().loyalty = 5;
                        for (Player p : match.getTeamWinner().getPlayers()) {
                            p.loyalty = 5;
                        }
                        match.getTeamWinner().getCoach().loyalty = BlankUtils.getRandomValue(4, 5);
                        for (Player p : match.getTeamLoser().getPlayers()) {
                            p.loyalty = BlankUtils.getRandomValue(4, 5);
                        }

                        // Together with the series-win increment above, a user-team title raises
                        // each prestige counter by two.
                        if (match.getTeamWinner().isUserTeam) {
                            game.gmPrestige++;
                            game.gmTeamPrestige++;
                        }
                    } else {
                        ManagerNews.create(game, 11, R.string.news_playoffs_result_title, R.string.news_playoffs_result_body, new Object[]{match.getTeamWinner().name, match.getTeamLoser().name});
                        // Twelve wins means reaching the final, and the winner's coach and players
                        // get loyalty 3 to 5.
                        if (game.getAllLeagueList().get(game.getAllLeagueList().indexOf(match.getTeamWinner().getLeague())).playoffsGamesWon == 12) {
                            match.getTeamWinner().getCoach().loyalty = BlankUtils.getRandomValue(3, 5);
                            for (Player p : match.getTeamWinner().getPlayers()) {
                                p.loyalty = BlankUtils.getRandomValue(3, 5);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns three shuffled percentages for quarters one to three, taken from one of three fixed
     * sets for draws 1, 2 or 3. The sets sum to 74, 69 and 78, leaving the rest of the points to
     * the later periods.
     */
    private static List<Integer> getQuarters() {
        List<Integer> listQ = new ArrayList<>();
        int second = BlankUtils.getRandomValue(1, 3);
        if (second == 1) {
            listQ.add(21);
            listQ.add(24);
            listQ.add(29);
        } else if (second == 2) {
            listQ.add(17);
            listQ.add(24);
            listQ.add(28);
        } else if (second == 3) {
            listQ.add(22);
            listQ.add(26);
            listQ.add(30);
        }
        Collections.shuffle(listQ);
        return listQ;
    }

    /**
     * The match is marked played before validation, so a match that fails validateTeams or the
     * lineup check still counts as played but gets no stats. Only types 1 and 2 go through
     * autoLineupAndBonos; other types keep whatever bonus values the match holds. The steps depend
     * on each other: totals need player stats, correction needs team points, and finish needs the
     * corrected points.
     */
    private static void playMatch(Game game, Match match) {
        match.played = true;

        if (validateTeams(game, match)) {
            if ((match.type != 1 && match.type != 2) || autoLineupAndBonos(match)) {

                calculatePassesStealsReboundsBlocksFoulsMade(game, match);
                calculatePointsEnergyDevelopment(game, match);
                recalculatePoints(match);
                finish(game, match);
            }
        }
    }

    /**
     * Plays every match in list order and queues each on the game's save list, whether or not it
     * was simulated. Returns whether the user's team won its match, using the last such match if
     * several are found. Returns null when the user had no match or that match has no winner.
     */
    public static Boolean playMatchday(Game game, MatchdayMatches matchdayMatches) {
        Match matchUserTeam = null;
        for (Match match : matchdayMatches.list) {
            playMatch(game, match);
            game.getSaveMatchList().add(match);
            if (match.getIsMathOfUserTeam()) {
                matchUserTeam = match;
            }
        }
        return matchUserTeam != null && matchUserTeam.getTeamWinner() != null ? matchUserTeam.getTeamWinner().isUserTeam : null;
    }

    /**
     * Corrects the simulated points. rangeBetween is taken once from the raw scores and never
     * refreshed, so the close-game handling follows the original margin. Every loop compares
     * against a fresh random bound on each check, and recalculatePointsTeam may change nothing, so
     * a loop runs until chance carries the score across the bound.
     */
    private static void recalculatePoints(Match match) {

        int rangeBetween = Math.abs(match.getTeamLocal().getMatchResult().getPoints() - match.getTeamVisitor().getMatchResult().getPoints()); // Range between final result of teams

        // Local - Low points
        while (match.getTeamLocal().getMatchResult().getPoints() < BlankUtils.getRandomValue(60, 70)) {
            // While a team is under a random 60..70, it gets positive passes. In a game that began
            // within 15 points the other team is lifted too, which keeps the margin.
            if (rangeBetween < 15) {
                recalculatePointsTeam(true, match.getTeamVisitor());
            }
            recalculatePointsTeam(true, match.getTeamLocal());
        }
        // Visitor - Low points
        while (match.getTeamVisitor().getMatchResult().getPoints() < BlankUtils.getRandomValue(60, 70)) {
            if (rangeBetween < 15) {
                recalculatePointsTeam(true, match.getTeamLocal());
            }
            recalculatePointsTeam(true, match.getTeamVisitor());
        }
        // Local - High points
        while (match.getTeamLocal().getMatchResult().getPoints() > BlankUtils.getRandomValue(125, 145) && rangeBetween > 15) {
            // Scores above a random 125..145 are trimmed, but only when the original margin
            // exceeds 15.
            recalculatePointsTeam(false, match.getTeamLocal());
        }
        // Visitor - High points
        while (match.getTeamVisitor().getMatchResult().getPoints() > BlankUtils.getRandomValue(125, 145)  && rangeBetween > 15) {
            recalculatePointsTeam(false, match.getTeamVisitor());
        }

        // The pre-overtime points are stored so finish can work out how many came in overtime.
        match.localExtension = match.getTeamLocal().getMatchResult().getPoints();
        match.visitorExtension = match.getTeamVisitor().getMatchResult().getPoints();
        // OverTime
        while (match.getTeamLocal().getMatchResult().getPoints().intValue() == match.getTeamVisitor().getMatchResult().getPoints().intValue()) {
            // Overtime gives both teams a positive pass per round until their points differ;
            // intValue compares values rather than Integer objects.
            recalculatePointsTeam(true, match.getTeamLocal());
            recalculatePointsTeam(true, match.getTeamVisitor());
        }
    }

    /**
     * Tries to shift one player's points by a single scoring event. A random skill 6, 7 or 8 plus
     * the physique, energy, position and attack-bonus modifiers sets the chance. An upward pass
     * succeeds when skillValue beats a draw in 0..120, a downward pass when 120 - skillValue does,
     * so skillValue 90 succeeds about three times in four going up and one in four going down.
     */
    private static void recalculatePointsPlayer(Boolean positive, Team team, Player player) {
        int skillIndex = BlankUtils.getRandomValue(6, 8); // Skill
        // Random over range skill
        int skillValue = player.getSkill(skillIndex) + player.getModifierPhysique() + player.getModifierEnergy() + player.getModifierPosition(player.getLineupPosition()) + player.getMatchBonoAttack();
        if ((positive ? skillValue : 120 - skillValue) > BlankUtils.getRandomValue(0, 120)) {

            int value = positive ? 1 : -1; // Positive value, Negative value

            int difPoints = BlankUtils.getRandomValue(1, 2);

            // Downward changes apply only to stats above zero, here and in the shot branches, so
            // no count goes negative. Each change is mirrored in the team result.
            if (value == 1 || player.getMatchResult().rebounds > 0) { // Si han pillado un rebote entonces puede entrar a bonificar en el resto de parametros
                player.getMatchResult().rebounds += value;
                team.getMatchResult().rebounds += value;
            }

            // Skill 6 changes interior makes and skill 8 changes free throws. Skill 7, or a
            // downward change whose stat is already zero, falls through to the exterior branches:
            // a two-pointer when currentShotTriplePercent (40 without a coach) is below a draw in
            // 0..115, otherwise a triple.
            if (skillIndex == 6 && (value == 1 || player.getMatchResult().shotsInteriorOk > 0)) { //6 Interior
                player.getMatchResult().shotsInteriorOk += value;
                team.getMatchResult().shotsInteriorOk += value;
                // When makes pass attempts, attempts rise by difPoints (1 or 2), keeping makes
                // within attempts.
                if (player.getMatchResult().shotsInteriorOk > player.getMatchResult().shotsInteriorAll) {
                    player.getMatchResult().shotsInteriorAll += difPoints;
                    team.getMatchResult().shotsInteriorAll += difPoints;
                }
            } else if (skillIndex == 8 && (value == 1 || player.getMatchResult().shotsFreeOk > 0)) { // 8 Free
                player.getMatchResult().shotsFreeOk += value;
                team.getMatchResult().shotsFreeOk += value;
                if (player.getMatchResult().shotsFreeOk > player.getMatchResult().shotsFreeAll) {
                    player.getMatchResult().shotsFreeAll += difPoints;
                    team.getMatchResult().shotsFreeAll += difPoints;
                }
            } else if ((player.getTeam().getCoach() == null ? 40 : team.getCoach().currentShotTriplePercent) < BlankUtils.getRandomValue(0, 115)
                    && (value == 1 || player.getMatchResult().shotsExteriorDoubleOk > 0)) {
                //double
                player.getMatchResult().shotsExteriorDoubleOk += value;
                team.getMatchResult().shotsExteriorDoubleOk += value;
                if (player.getMatchResult().shotsExteriorDoubleOk > player.getMatchResult().shotsExteriorDoubleAll) {
                    player.getMatchResult().shotsExteriorDoubleAll += difPoints;
                    team.getMatchResult().shotsExteriorDoubleAll += difPoints;
                }
            } else if (value == 1 || player.getMatchResult().shotsExteriorTripleOk > 0) {
                //triple
                player.getMatchResult().shotsExteriorTripleOk += value;
                team.getMatchResult().shotsExteriorTripleOk += value;
                if (player.getMatchResult().shotsExteriorTripleOk > player.getMatchResult().shotsExteriorTripleAll) {
                    player.getMatchResult().shotsExteriorTripleAll += difPoints;
                    team.getMatchResult().shotsExteriorTripleAll += difPoints;
                }
            }
        }
    }

    /**
     * Gives up to five scoring events per call, one per slot. The starter is picked when their
     * minutesPlayed is below a draw in 0..48, and the substitute in the same slot otherwise; a
     * starter with 30 minutes needs a draw above 30.
     */
    private static void recalculatePointsTeam(Boolean positive, Team team) {

        for (int index = 0; index < 5; index++) {

            Player playerStarter = team.getStarters().get(index);
            Player playerSub = team.getSubstitutes().get(index);

            if (playerStarter.getMatchResult().minutesPlayed < BlankUtils.getRandomValue(0, 48)) {
                recalculatePointsPlayer(positive, team, playerStarter);
            } else {
                recalculatePointsPlayer(positive, team, playerSub);
            }
        }
    }

    /**
     * Binds the teams for the match and returns match.show(). For league and playoff types it
     * scans every game team and, for those whose ids match local or visitor, attaches the game's
     * own League instance and the matchday before setting them on the match. Type 3 hands off to
     * ManagerAllStar only on matchday 165 or 166, and type 4 to its summer league routine.
     */
    private static boolean validateTeams(Game game, Match match) {

        if (match.type == 1 || match.type == 2) {
            for (Team team : game.getAllTeamList()) {
                if (match.getTeamLocalId() != null && match.getTeamLocalId().intValue() == team.id) {
                    team.setLeague(game.getAllLeagueList().get(game.getAllLeagueList().indexOf(team.getLeague())));
                    team.setLastMatchdayPlayed(match.matchday);
                    match.setTeamLocal(team);
                } else if (match.getTeamVisitorId() != null && match.getTeamVisitorId().intValue() == team.id) {
                    team.setLeague(game.getAllLeagueList().get(game.getAllLeagueList().indexOf(team.getLeague())));
                    team.setLastMatchdayPlayed(match.matchday);
                    match.setTeamVisitor(team);
                }
            }
        } else if (match.type == 3) {
            if (game.currentMatchday == 165) {
                ManagerAllStar.playRookiesVsSophomore(game, match);
            } else if (game.currentMatchday == 166) {
                ManagerAllStar.playEastVsWest(game, match);
            }
        } else if (match.type == 4) {
            ManagerAllStar.playSummerLeague(game, match);
        }
        return match.show();
    }


}
