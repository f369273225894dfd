/*
 * Builds and stores the starting data of a new game: the game row, the league and special teams,
 * coaches, rostered and free players, the draft pool, standings rows, draft rounds and welcome
 * news. Coach and player data come from semicolon-separated text whose first line names
 * RosterCoach or RosterPlayer fields; each later line is copied into those fields by reflection
 * and then turned into a Coach or Player. The text is fetched from a URL read from string
 * resources, and a bundled raw resource is opened when that fails. coachs and players resolve team
 * codes against the team list they are given, so teams must be created first, and draftPlayers
 * tops up the draft pool around the draft players it is given. Everything is persisted through
 * BlankDao as each step finishes.
 */
package com.welrimex.bm17.model.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.comparators.DraftPlayerComparator;
import com.welrimex.bm17.model.comparators.TeamComparator;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.RosterCoach;
import com.welrimex.bm17.model.objects.other.RosterPlayer;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.library.commons.BlankLog;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.generator.Names;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Static factory methods only; the lint suppression covers the locale-free toUpperCase calls in
 * draftPlayers.
 */
@SuppressLint("DefaultLocale")
public class ManagerCreate {


    /**
     * Picks an optional second position next to the first one, returning 0 for none; positions run
     * from 1 to 5, so the neighbour is always one step away.
     */
    private static Integer calculatePositionSecond(DraftPlayer playerDraft){

        // Stays 0 whenever the draw below is 3 or more, so most players get no second position.
        Integer positionSecond=0;

        // A potential above 7 lowers the draw by one, which makes the below-3 case, and so a
        // second position, more likely.
        Integer value = BlankUtils.getRandomValue(1, 5);
        if(playerDraft.potential>7){
            value--;
        }
        // Example: draw 3 with potential 8 becomes 2, so a player at position 3 gets 2 or 4; at
        // position 1 the neighbour is always 2 and at position 5 always 4.
        if(value<3){
            if(playerDraft.positionFirst==1){
                positionSecond=playerDraft.positionFirst+1;
            }else if(playerDraft.positionFirst==5){
                positionSecond=playerDraft.positionFirst-1;
            }else{
                // A draw of 1 keeps +1 and a draw of 2 becomes -1, giving an even chance of the
                // position above or below.
                Integer extra = BlankUtils.getRandomValue(1, 2);
                if(extra==2){
                    extra=-1;
                }
                positionSecond=playerDraft.positionFirst+extra;
            }
        }

        return positionSecond;

    }

    /**
     * Loads the listed coaches, links each one to the matching team in the given list, adds one
     * weak coach and five random coaches with no team, and saves them all in a single call.
     */
    public static void coachs(Game game, List<Team> teams) {

        InputStream isCoaches;

        // Any failure to open the remote list, including a missing network, is logged and the
        // bundled coach file is read instead.
        try {
            isCoaches = new URL(game.context.getString(R.string.coaches_url)).openStream();
        } catch (Exception e) {
            BlankLog.error(e);
            isCoaches = game.context.getResources().openRawResource(R.raw.coaches17);
        }

        // An empty or unreadable stream gives an empty list here, so only the generated coaches
        // below are saved.
        List<Coach> coaches = ManagerCreate.createCoachesByFile(game, isCoaches);

        // createCoach gave each coach a placeholder Team holding only a code; the matching stored
        // team replaces it, and a coach whose code matches no team keeps the placeholder.
        for(Coach coach : coaches){
            for(Team team : teams){
                if(team.code.equals(coach.getTeam().code)){
                    coach.setTeam(team);
                    break;
                }
            }
        }

        // A deliberately poor coach: the lowest tech values used by createCoachRandom, low
        // loyalty, no salary, no contract and no team.
        Coach coachWorse = new Coach(game.context);
        coachWorse.name = "Mr. Worst";
        coachWorse.age = 20;
        coachWorse.loyalty = 1;
        coachWorse.yearsContract = 0;
        coachWorse.techLevel = -2;
        coachWorse.techDev = -2;
        // With equal bounds the draw yields the single value 40 for both percentages.
        coachWorse.baseShotIntPercent = BlankUtils.getRandomValue(40, 40);
        coachWorse.baseShotTriplePercent = BlankUtils.getRandomValue(40, 40);
        // The current percentages start equal to the base ones, as in every coach factory here.
        coachWorse.currentShotIntPercent = coachWorse.baseShotIntPercent;
        coachWorse.currentShotTriplePercent = coachWorse.baseShotTriplePercent;
        coachWorse.salary = 0;
        coaches.add(coachWorse);

        // Five extra coaches without team or contract, created by createCoachRandom.
        for(int i=0; i<5; i++){
            coaches.add(ManagerCreate.createCoachRandom(game));
        }

        // Listed, weak and random coaches are persisted together after team links are set, so the
        // stored rows carry the real teams.
        BlankDao.saveOrUpdateAll(coaches);

    }

    /**
     * Turns one parsed roster row into a Coach; the team is only a code holder that coachs later
     * swaps for the stored Team.
     */
    public static Coach createCoach(Game game, RosterCoach rosterCoach){

        Coach coach = new Coach(game.context);

        Team team = new Team(game.context);
        team.code = rosterCoach.team;
        coach.setTeam(team);

        // The roster name is shortened with Player.getShortName before storing.
        coach.name = "" + Player.getShortName(rosterCoach.name);
        coach.age = rosterCoach.age;
        coach.salary = rosterCoach.salary;
        coach.loyalty = rosterCoach.loyalty;
        coach.techLevel = rosterCoach.techLevel;
        coach.techDev = rosterCoach.techDev;
        coach.baseShotIntPercent = rosterCoach.baseShotIntPercent;
        coach.baseShotTriplePercent = rosterCoach.baseShotTriplePercent;
        coach.currentShotIntPercent = coach.baseShotIntPercent;
        coach.currentShotTriplePercent = coach.baseShotTriplePercent;
        // Set after the other fields so ManagerMarket.getYearsContract works on a fully filled
        // coach.
        coach.yearsContract = ManagerMarket.getYearsContract(coach);

        return coach;

    }

    /**
     * Makes an unattached coach with a generated name, random ratings and no contract or salary.
     */
    public static Coach createCoachRandom(Game game) {

        Coach coach = new Coach(game.context);
        coach.name = "Mr. " + Player.getShortName(Names.getFullName());
        coach.age = BlankUtils.getRandomValue(30, 80);
        coach.loyalty = BlankUtils.getRandomValue(1, 5);
        // Tech level and development are drawn from -2 to 2, the same span the weak coach in
        // coachs sits at the bottom of.
        coach.techLevel = BlankUtils.getRandomValue(-2, 2);
        coach.techDev = BlankUtils.getRandomValue(-2, 2);
        coach.baseShotIntPercent = BlankUtils.getRandomValue(36, 44);
        // The three-point base uses the Gaussian draw over 36 to 44, while the interior base uses
        // the plain draw over the same bounds.
        coach.baseShotTriplePercent = BlankUtils.getRandomValueGauss( 36, 44);
        coach.currentShotIntPercent = coach.baseShotIntPercent;
        coach.currentShotTriplePercent = coach.baseShotTriplePercent;
        coach.yearsContract = 0;
        coach.salary = 0;

        return coach;

    }

    /**
     * Parses coach text: the first non-empty line is a header of field names, and every later line
     * becomes one RosterCoach whose fields are set by header position, then one Coach.
     */
    private static List<Coach> createCoachesByFile(Game game, InputStream is) {

        List<Coach> coachList = new ArrayList<>();

        BufferedReader br = null;
        String token = null;
        List<String> lines = new ArrayList<>();
        List<Field> fields = null;
        StringTokenizer st;
        RosterCoach coachRead;

        try {

            String lineRead;

            br = new BufferedReader(new InputStreamReader(is));

            // A throwaway instance whose only use is to get the ordered field list once for all
            // lines.
            coachRead = new RosterCoach(game.context);
            fields = BlankDao.getOrderedFields(coachRead);

            while ((lineRead = br.readLine()) != null) {

                st = new StringTokenizer(lineRead, ";");

                // token is set only while reading the header, so it stays null until a line with
                // at least one token has been read; a blank first line is skipped and the next
                // line becomes the header.
                if (token == null) {//Firstline
                    while (st.hasMoreElements()) {
                        token = st.nextToken(); //first line
                        lines.add(token);
                    }
                } else {

                    int i = 0;
                    coachRead = new RosterCoach(game.context);
                    String field, dato;

                    while (st.hasMoreElements()) {

                        // The i-th token of a data line is written to the field named by the i-th
                        // header token; a data line with more tokens than the header throws
                        // IndexOutOfBoundsException, which the outer catch logs, ending the parse
                        // with the coaches read so far.
                        field = lines.get(i++);

                        dato = st.nextToken();

                        // Empty values leave the RosterCoach field at whatever its constructor
                        // set.
                        if (!BlankObj.isNullOrEmpty(dato)) {

                            // Header names that match no field are ignored.
                            Field f = ManagerCreate.getField(fields, field);

                            if(f!=null){
                                // Only String and Integer fields are filled; a field of any other
                                // type is left untouched.
                                if (f.getType().equals(String.class)) {
                                    f.set(coachRead, dato);
                                } else if (f.getType().equals(Integer.class)) {
                                    f.set(coachRead, BlankObj.toInteger(dato));
                                }
                            }

                        }

                    }

                    // Every data line yields a Coach, even when none of its tokens matched a
                    // field.
                    coachList.add(ManagerCreate.createCoach(game, coachRead));

                }

            }

            // The finally block closes the reader again on both the normal and the exception path;
            // closing the BufferedReader also closes the stream it wraps.
            br.close();

        } catch (Exception e) {
            BlankLog.error(e);
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException ex) {
                BlankLog.error(ex);
            }
        }

        // On any parse failure the coaches built before it are still returned, so callers get a
        // partial list rather than an exception.
        return coachList;

    }

    /**
     * Creates a draft player at the given position, or at a random one when position is null, with
     * no forced name.
     */
    public static DraftPlayer createDraftPlayer(Game game, Integer position){
        return createDraftPlayer(game, position, null);
    }

    /**
     * Builds a random rookie: base attributes, a position path chosen by the arguments, eight
     * skills weighted by position through getRookieWeight, then corrections for high potentials
     * before the average is stored.
     */
    public static DraftPlayer createDraftPlayer(Game game, Integer position, String nameForce) {

        DraftPlayer playerDraft = new DraftPlayer(game.context);
        playerDraft.name = Names.getFullName();
        playerDraft.image = null;
        playerDraft.salary = 0;
        playerDraft.loyalty = BlankUtils.getRandomValue(1, 5);
        // Potential drives every skill below through potential * 2, and a value of 11 triggers the
        // special corrections further down.
        playerDraft.potential = BlankCommons.getRandomPotential(1);
        playerDraft.tttt = BlankUtils.getRandomValue(31, 47);
        playerDraft.eeee = BlankUtils.getRandomValue(37, 55);
        playerDraft.ffff = BlankUtils.getRandomValue(57, 92);
        // Age starts at 19 to 23 and drops by one for potentials above 6, so those players are 18
        // to 22; the age > 18 check always holds for this range.
        playerDraft.age = BlankUtils.getRandomValue(19, 23);
        if(playerDraft.age > 18 && playerDraft.potential>6){
            playerDraft.age--;
        }
        playerDraft.experience = 0;
        playerDraft.yearsContract = 0;
        playerDraft.yearsLeague = 0;
        playerDraft.iidd = 0;
        playerDraft.numsChampion = 0;
        playerDraft.draft = 0;
        playerDraft.stateInjury = 0;
        playerDraft.stateEnergy =BlankUtils.getRandomValue(70, 90);

        // Added to every skill's base value; 0 unless one of the branches below sets it.
        int maxLevelSpec = 0;

        // A forced name fixes potential at 11, adds 1 to every skill, gives no second position and
        // redraws age as 18 or 19, overriding the age set above.
        if(nameForce!=null){

            playerDraft.name=nameForce;
            playerDraft.positionFirst=position;
            playerDraft.positionSecond=0;
            maxLevelSpec = 1;
            playerDraft.potential=11;
            playerDraft.age = BlankUtils.getRandomValue(18, 19);

        }else{

            // With no position, a random first position is chosen and
            // ManagerDraft.changeSpecialPlayer may alter the player and returns the bonus added to
            // every skill.
            if(position==null){
                playerDraft.positionFirst = BlankUtils.getRandomValue(1, 5);
                playerDraft.positionSecond = 0;
                maxLevelSpec = ManagerDraft.changeSpecialPlayer(game, playerDraft);
            }else{
                // With a position, calculatePositionSecond may add a neighbouring second position.
                playerDraft.positionFirst = position;
                playerDraft.positionSecond =  calculatePositionSecond(playerDraft);
                // One draw in ten changes the outcome: with no second position the first is
                // redrawn from 1 to 5, otherwise first and second swap, so the player may not end
                // up at the requested position.
                Integer extra = BlankUtils.getRandomValue(1, 10);
                if(extra==10){
                    if(playerDraft.positionSecond==0){
                        playerDraft.positionFirst = BlankUtils.getRandomValue(1, 5);
                    }else{
                        int positionSecond = playerDraft.positionSecond;
                        playerDraft.positionSecond = playerDraft.positionFirst;
                        playerDraft.positionFirst = positionSecond;
                    }
                }
            }

        }

        int valueInitial;
        int valueAditional;

        // Each skill is potential * 2 plus a random base, the bonus, twice the position weight and
        // up to one more weight; example: potential 5, random 20, bonus 0 and weight 14 give 10 +
        // 20 + 28 = 58, then 58 to 72 after the last draw.
        valueInitial = playerDraft.potential * 2 + BlankUtils.getRandomValue(5, 38) + maxLevelSpec;
        valueAditional = ManagerCreate.getRookieWeight(playerDraft.positionFirst, 1);
        valueInitial = valueInitial + valueAditional*2 ;
        playerDraft.updateSkill(1, valueInitial + BlankUtils.getRandomValue(0, valueAditional));

        // The same formula repeats for skills 2 to 8; only the upper bound of the random base (40,
        // 35 or 36) and the weight index change.
        valueInitial = playerDraft.potential * 2 + BlankUtils.getRandomValue(5, 40) + maxLevelSpec;
        valueAditional = ManagerCreate.getRookieWeight(playerDraft.positionFirst, 2);
        valueInitial = valueInitial + valueAditional*2;
        playerDraft.updateSkill(2, valueInitial + BlankUtils.getRandomValue(0, valueAditional));

        valueInitial = playerDraft.potential * 2 + BlankUtils.getRandomValue(5, 40) + maxLevelSpec;
        valueAditional = ManagerCreate.getRookieWeight(playerDraft.positionFirst, 3);
        valueInitial = valueInitial + valueAditional*2;
        playerDraft.updateSkill(3, valueInitial + BlankUtils.getRandomValue(0, valueAditional));

        valueInitial = playerDraft.potential * 2 + BlankUtils.getRandomValue(5, 40) + maxLevelSpec;
        valueAditional = ManagerCreate.getRookieWeight(playerDraft.positionFirst, 4);
        valueInitial = valueInitial + valueAditional*2;
        playerDraft.updateSkill(4, valueInitial + BlankUtils.getRandomValue(0, valueAditional));

        valueInitial = playerDraft.potential * 2 + BlankUtils.getRandomValue(5, 40) + maxLevelSpec;
        valueAditional = ManagerCreate.getRookieWeight(playerDraft.positionFirst, 5);
        valueInitial = valueInitial + valueAditional*2;
        playerDraft.updateSkill(5, valueInitial + BlankUtils.getRandomValue(0, valueAditional));

        valueInitial = playerDraft.potential * 2 + BlankUtils.getRandomValue(5, 35) + maxLevelSpec;
        valueAditional = ManagerCreate.getRookieWeight(playerDraft.positionFirst, 6);
        valueInitial = valueInitial + valueAditional*2;
        playerDraft.updateSkill(6, valueInitial + BlankUtils.getRandomValue(0, valueAditional));

        valueInitial = playerDraft.potential * 2 + BlankUtils.getRandomValue(5, 36) + maxLevelSpec;
        valueAditional = ManagerCreate.getRookieWeight(playerDraft.positionFirst, 7);
        valueInitial = valueInitial + valueAditional*2;
        playerDraft.updateSkill(7, valueInitial + BlankUtils.getRandomValue(0, valueAditional));

        valueInitial = playerDraft.potential * 2 + BlankUtils.getRandomValue(5, 40) + maxLevelSpec;
        valueAditional = ManagerCreate.getRookieWeight(playerDraft.positionFirst, 8);
        valueInitial = valueInitial + valueAditional*2;
        playerDraft.updateSkill(8, valueInitial + BlankUtils.getRandomValue(0, valueAditional));

        //Si es MVP pero bajo no me llega al nivel medio
        if(
            (playerDraft.potential==11 && playerDraft.getAverageSkillAll()<=70) ||
            (playerDraft.potential>=9 && playerDraft.getAverageSkillAll()<=65) ||
            (playerDraft.potential>=7 && playerDraft.getAverageSkillAll()<=60)
            ){
            // Runs when a high potential came out with a low average, checked from the top:
            // potential 11 with average 70 or less, 9 or more with 65 or less, or 7 or more with
            // 60 or less; example: potential 9 with average 63 gains 2 in all eight skills.
            playerDraft.skillBlock += 2;
            playerDraft.skillPass += 2;
            playerDraft.skillPhysique += 2;
            playerDraft.skillRebound += 2;
            playerDraft.skillShotExterior += 2;
            playerDraft.skillShotFree += 2;
            playerDraft.skillShotInterior += 2;
            playerDraft.skillSteal += 2;
        }else if(playerDraft.potential==11 && playerDraft.getAverageSkillAll()>84){
            // Only reached when no low-average case applied: a potential 11 player whose average
            // exceeds 84 loses 4 in seven skills and 2 in physique.
            playerDraft.skillBlock -= 4;
            playerDraft.skillPass -= 4;
            playerDraft.skillPhysique -= 2;
            playerDraft.skillRebound -= 4;
            playerDraft.skillShotExterior -= 4;
            playerDraft.skillShotFree -= 4;
            playerDraft.skillShotInterior -= 4;
            playerDraft.skillSteal -= 4;
        }

        //FORCE MVP TO EXIT
        if(playerDraft.potential==11){
            // Potential 11 players also get interior shooting raised by 5 and exterior shooting by
            // 3 whenever either is 70 or below, after the changes above.
            if(playerDraft.skillShotInterior<=70){
                playerDraft.skillShotInterior+=5;
            }
            if(playerDraft.skillShotExterior<=70){
                playerDraft.skillShotExterior+=3;
            }
        }

        // Computed last so the stored average includes every correction above.
        playerDraft.skillAverage = playerDraft.getAverageSkillAll();

        return playerDraft;

    }

    /**
     * Copies a parsed roster row into a new Player; loyalty and energy are drawn randomly instead
     * of read, and experience starts at 0.
     */
    private static Player createPlayer(Game game, RosterPlayer rosterPlayer) {

        Player player = new Player(game.context);

        player.name = rosterPlayer.name;
        player.image = null;
        player.salary = rosterPlayer.salary;
        player.loyalty = BlankUtils.getRandomValue(1, 5);
        player.positionFirst = rosterPlayer.positionFirst;
        player.positionSecond = rosterPlayer.positionSecond;
        // Potential is applied through updatePotential rather than written straight to the field.
        player.updatePotential(rosterPlayer.potential);
        player.age = rosterPlayer.age;
        player.tttt = rosterPlayer.tttt;
        player.eeee = rosterPlayer.eeee;
        player.ffff = rosterPlayer.ffff;
        player.experience = 0;
        player.yearsContract = rosterPlayer.yearsContract;
        player.yearsLeague = rosterPlayer.yearsLeague;
        player.iidd = rosterPlayer.iidd;
        player.stateInjury = rosterPlayer.stateInjury;

        player.draft = rosterPlayer.draft;
        player.numsChampion = rosterPlayer.numsChampion;

        // A team code of "0" means a free agent with no team; any other code, including the "-"
        // codes that players later treats as pre-draft, gets a placeholder Team holding just that
        // code.
        if(!"0".equals(rosterPlayer.team)){
            player.setTeam(new Team(game.context));
            player.getTeam().code = rosterPlayer.team;
        }

        player.stateEnergy = BlankUtils.getRandomValue(70, 90);

        player.skillPhysique = rosterPlayer.skillPhysique;
        player.skillBlock = rosterPlayer.skillBlock;
        player.skillSteal = rosterPlayer.skillSteal;
        player.skillRebound = rosterPlayer.skillRebound;
        player.skillPass = rosterPlayer.skillPass;
        player.skillShotInterior = rosterPlayer.skillShotInterior;
        player.skillShotExterior = rosterPlayer.skillShotExterior;
        player.skillShotFree = rosterPlayer.skillShotFree;

        // Stored after the eight skills are copied, since the average is computed from them.
        player.skillAverage = player.getAverageSkillAll();

        return player;

    }

    /**
     * Parses player text the same way createCoachesByFile parses coach text: header of
     * RosterPlayer field names, one row per later line, extra tokens ending the parse with the
     * players read so far.
     */
    private static List<Player> createPlayersByFile(Game game, InputStream is) {

        List<Player> playerList = new ArrayList<>();

        BufferedReader br = null;
        String token = null;
        List<String> lines = new ArrayList<>();
        StringTokenizer st;
        RosterPlayer playerRead;

        List<Field> fields = null;

        try {

            String lineRead;

            br = new BufferedReader(new InputStreamReader(is));

            playerRead = new RosterPlayer(game.context);
            fields = BlankDao.getOrderedFields(playerRead);
            while ((lineRead = br.readLine()) != null) {

                st = new StringTokenizer(lineRead, ";");

                if (token == null) {//Firstline
                    while (st.hasMoreElements()) {
                        token = st.nextToken(); //first line
                        lines.add(token);
                    }
                } else {

                    int i = 0;
                    playerRead = new RosterPlayer(game.context);
                    String field, dato;

                    while (st.hasMoreElements()) {
                        field = lines.get(i++);
                        dato = st.nextToken();

                        if (!BlankObj.isNullOrEmpty(dato)) {
                            Field f = ManagerCreate.getField(fields, field);
                            if(f!=null){
                                if (f.getType().equals(String.class)) {
                                    f.set(playerRead, dato);
                                } else if (f.getType().equals(Integer.class)) {
                                    f.set(playerRead, BlankObj.toInteger(dato));
                                }
                            }

                        }

                    }

                    // Each data line becomes one Player through createPlayer, team codes still
                    // unresolved.
                    playerList.add(ManagerCreate.createPlayer(game, playerRead));

                }

            }

            br.close();

        } catch (Exception e) {
            BlankLog.error(e);
        } finally {
            try {
                if (br != null) {
                    br.close();
                }
            } catch (IOException ex) {
                BlankLog.error(ex);
            }
        }

        // Returns whatever was built before any failure.
        return playerList;

    }

    /**
     * Creates and immediately saves a team whose name equals its code, with type 2, no salary
     * penalty, automatic lineups and 35 minutes for every starter.
     */
    private static Team createTeam(Game game, String code, int salaryCapamount, int conference, int divisition) {

        Team team = new Team(game.context);
        team.code = code;
        team.name = code;
        team.image = null;
        team.type = 2;
        team.salaryCap = salaryCapamount;
        team.salaryPenalty = 0;
        team.conference = conference;
        team.division = divisition;
        team.autoLineup = true;
        team.isUserTeam = false;
        team.isLeagueTeam = true;
        team.coachStarterMinutesPointGuard = 35;
        team.coachStarterMinutesShootingGuard = 35;
        team.coachStarterMinutesSmallForward = 35;
        team.coachStarterMinutesPowerForward = 35;
        team.coachStarterMinutesCenter = 35;

        // Saved here, so later edits made by callers reach storage only when the team is saved
        // again.
        BlankDao.saveOrUpdate(team);

        return team;

    }

    /**
     * Fills the draft pool so each position has 15 players with yearsContract 0, counting those
     * already in the given list, and adds one extra player; only the newly created players are
     * saved.
     */
    public static void draftPlayers(Game game, List<DraftPlayer> listPlayerDraft){

        List<DraftPlayer> playerDraftLot = new ArrayList<>();

        List<DraftPlayer> positionLot1 = new ArrayList<>();
        List<DraftPlayer> positionLot2 = new ArrayList<>();
        List<DraftPlayer> positionLot3 = new ArrayList<>();
        List<DraftPlayer> positionLot4 = new ArrayList<>();
        List<DraftPlayer> positionLot5 = new ArrayList<>();

        // Fifteen candidates per position, 75 in all, created through the requested-position path.
        for(int i = 0; i< 15; i++){
            positionLot1.add(ManagerCreate.createDraftPlayer(game, 1));
            positionLot2.add(ManagerCreate.createDraftPlayer(game, 2));
            positionLot3.add(ManagerCreate.createDraftPlayer(game, 3));
            positionLot4.add(ManagerCreate.createDraftPlayer(game, 4));
            positionLot5.add(ManagerCreate.createDraftPlayer(game, 5));
        }

        // Sorts the caller's list in place, a change the caller sees.
        Collections.sort(listPlayerDraft, new DraftPlayerComparator(14, -1));

        // Each position lot is sorted the same way, so the index loop below skips from the front
        // of this order.
        Collections.sort(positionLot1, new DraftPlayerComparator(14, -1));
        Collections.sort(positionLot2, new DraftPlayerComparator(14, -1));
        Collections.sort(positionLot3, new DraftPlayerComparator(14, -1));
        Collections.sort(positionLot4, new DraftPlayerComparator(14, -1));
        Collections.sort(positionLot5, new DraftPlayerComparator(14, -1));

        int countLot1 = 0;
        int countLot2 = 0;
        int countLot3 = 0;
        int countLot4 = 0;
        int countLot5 = 0;

        // Counts existing undrafted players by first position; other position values are not
        // counted.
        for(DraftPlayer player : listPlayerDraft){
            if(player.yearsContract==0){
                if(player.positionFirst==1){
                    countLot1++;
                }else if(player.positionFirst==2){
                    countLot2++;
                }else if(player.positionFirst==3){
                    countLot3++;
                }else if(player.positionFirst==4){
                    countLot4++;
                }else if(player.positionFirst==5){
                    countLot5++;
                }
            }
        }

        // Index i is taken only from i = count onward, so a position with 3 existing players
        // receives the 12 candidates at indices 3 to 14, and a position with 15 or more receives
        // none.
        for(int i = 0; i< 15; i++){
            if(i>=countLot1) {
                playerDraftLot.add(positionLot1.get(i));
            }
            if(i>=countLot2) {
                playerDraftLot.add(positionLot2.get(i));
            }
            if(i>=countLot3) {
                playerDraftLot.add(positionLot3.get(i));
            }
            if(i>=countLot4) {
                playerDraftLot.add(positionLot4.get(i));
            }
            if(i>=countLot5) {
                playerDraftLot.add(positionLot5.get(i));
            }
        }

        // In season 0, a specific game name adds three forced-name players at fixed position
        // ranges, each built through the potential-11 path.
        if(game.currentSeason == 0 && "BT".equals(game.name.toUpperCase())){//CHEATS
            playerDraftLot.add(ManagerCreate.createDraftPlayer(game, BlankUtils.getRandomValue(1,2), "Alan Birch"));
            playerDraftLot.add(ManagerCreate.createDraftPlayer(game, BlankUtils.getRandomValue(2,3), "Owen Marsh"));
            playerDraftLot.add(ManagerCreate.createDraftPlayer(game, BlankUtils.getRandomValue(4,5), "Theo Lindqvist"));
        }else if(game.currentSeason == 0 && game.name!=null && game.name.toUpperCase().startsWith("传奇 ")){//CHEATS
            // Splits the game name on spaces and takes the second and third words as name and
            // surname; missing words stay empty.
            StringTokenizer st = new StringTokenizer(game.name, " ");
            String name = "";
            String surname = "";
            if (st.hasMoreTokens()) {
                st.nextToken(); //first
                if (st.hasMoreTokens()) {
                name = st.nextToken();
                if (st.hasMoreTokens()) {
                    surname = st.nextToken();
                    }
                }
            }
            // The player is added only when the name is under 11 characters and the surname under
            // 13; otherwise no extra player is created.
            if(name.length()<11 && surname.length()<13) {
                playerDraftLot.add(ManagerCreate.createDraftPlayer(game, BlankUtils.getRandomValue(1, 5), name + " " + surname));
            }
        }else{
            // Any other game gets one extra player through the random-position path, which may be
            // changed by ManagerDraft.changeSpecialPlayer.
            playerDraftLot.add(ManagerCreate.createDraftPlayer(game, null));
        }

        // Only the new candidates and extras are saved; the players already in listPlayerDraft are
        // not saved here.
        BlankDao.saveOrUpdateAll(playerDraftLot);

    }

    /**
     * Creates and saves the game row with matchday 1 and zeroed manager counters.
     */
    public static Game game(Context context, String name, String database, String gameMode){

        Game game = new Game(context);

        game.name = name;
        game.database = database;
        game.gameMode = gameMode;

        game.currentMatchday = 1;
        // The season-0 checks in draftPlayers and leagueAndDraftRounds compare against this field,
        // so with the value set here they take their other branches.
        game.currentSeason = 19;
        game.mustSelectTeam = false;
        game.gmPrestige = 0;
        game.gmTeamPrestige = 0;
        game.gmLineupsAuto = 0;
        game.gmExpPoints = 0;

        BlankDao.saveOrUpdate(game);

        return game;

    }

    /**
     * Finds a field by exact name with a linear scan; returns null when none matches.
     */
    private static Field getField(List<Field> fields, String name) {

        Field fReturn = null;
        Field f = null;

        // The loop stops at the first match, and fields after it are not visited.
        for (Iterator itr = fields.iterator(); itr.hasNext() && fReturn == null;) {
            f = (Field) itr.next();
            // Each visited field is made accessible so non-public fields can be set by the
            // parsers.
            f.setAccessible(Boolean.TRUE);
            if (f.getName().equals(name)) {
                fReturn = f;
            }
        }

        return fReturn;

    }

    /**
     * Returns a position-based weight for a skill index: score picks the skill, position 1 to 5
     * picks the column, and the result enters createDraftPlayer's formula twice plus a random
     * share.
     */
    public static Integer getRookieWeight(int position, int score){

        // Score 1 rises from 10 at position 1 to 14 at position 5.
        if(score==1){

            if(1==position){
                return 10;
            }else if(2==position){
                return 10;
            }else if(3==position){
                return 11;
            }else if(4==position){
                return 12;
            }else if(5==position){
                return 14;
            }

        }else if(score==2){

            if(1==position){
                return 3;
            }else if(2==position){
                return 5;
            }else if(3==position){
                return 10;
            }else if(4==position){
                return 14;
            }else if(5==position){
                return 15;
            }

        }else if(score==3){

            if(1==position){
                return 14;
            }else if(2==position){
                return 12;
            }else if(3==position){
                return 11;
            }else if(4==position){
                return 6;
            }else if(5==position){
                return 5;
            }

        }else if(score==4){

            if(1==position){
                return 10;
            }else if(2==position){
                return 12;
            }else if(3==position){
                return 12;
            }else if(4==position){
                return 13;
            }else if(5==position){
                return 14;
            }

        }else if(score==5){

            if(1==position){
                return 15;
            }else if(2==position){
                return 13;
            }else if(3==position){
                return 12;
            }else if(4==position){
                return 8;
            }else if(5==position){
                return 6;
            }

        }else if(score==6){

            if(1==position){
                return 10;
            }else if(2==position){
                return 13;
            }else if(3==position){
                return 13;
            }else if(4==position){
                return 15;
            }else if(5==position){
                return 16;
            }

        }else if(score==7){

            if(1==position){
                return 14;
            }else if(2==position){
                return 14;
            }else if(3==position){
                return 13;
            }else if(4==position){
                return 11;
            }else if(5==position){
                return 9;
            }

        }else if(score==8){

            if(1==position){
                return 12;
            }else if(2==position){
                return 11;
            }else if(3==position){
                return 10;
            }else if(4==position){
                return 9;
            }else if(5==position){
                return 8;
            }

        }else if(score==9){

            if(1==position){
                return 33;
            }else if(2==position){
                return 33;
            }else if(3==position){
                return 40;
            }else if(4==position){
                return 44;
            }else if(5==position){
                return 47;
            }

        }else if(score==10){

            if(1==position){
                return 49;
            }else if(2==position){
                return 48;
            }else if(3==position){
                return 41;
            }else if(4==position){
                return 37;
            }else if(5==position){
                return 34;
            }

        }else if(score==11) {

            // Score 11 gives 81 for every position.
            if(1==position){
                return 81;
            }else if(2==position){
                return 81;
            }else if(3==position){
                return 81;
            }else if(4==position){
                return 81;
            }else if(5==position){
                return 81;
            }

        }

        // Null for a position outside 1 to 5 or a score outside 1 to 11; unboxing it into an int,
        // as createDraftPlayer does, throws NullPointerException.
        return null;

    }

    /**
     * For each league team in sorted order, creates and saves a fresh League row and two draft
     * rounds whose market values depend on that order, then saves all teams and rounds.
     */
    public static void leagueAndDraftRounds(Game game, List<Team> teams) {

        // First-round market value, starting at 31 and rising by 2 per league team: 31, 33, 35 and
        // so on.
        int conte = 31;
        List<DraftRound> draftRoundsNew = new ArrayList<>();

        // The team order set here decides both the season-0 tiers and the market values below.
        Collections.sort(teams, new TeamComparator(1, -1));

        // Counts league teams only, so non-league teams take no tier or draft value.
        int i = 1;
        for(Team team : teams){
            if(team.isLeagueTeam) {
                // In season 0 the first 10 teams get type 1, teams 11 to 20 type 2 and teams from
                // 21 type 3.
                if (game.currentSeason == 0) {
                    if (i <= 10) {
                        team.type = 1;
                    } else if (i > 20) {
                        team.type = 3;
                    } else {
                        team.type = 2;
                    }
                }
                // Saved before being attached so the team can refer to a stored League row.
                League league = new League(team.context);
                league.setTeam(team);
                league.pointsAllowed = 0;
                league.pointsScored = 0;
                league.gamesLost = 0;
                league.gamesWon = 0;
                league.playoffsPosition = 0;
                league.playoffsGamesWon = 0;
                league.isEliminated = false;
                BlankDao.saveOrUpdate(league);
                team.setLeague(league);
                // The team is both owner and user of its own pick; position 100 is set for both
                // rounds.
                DraftRound draftRound1 = new DraftRound(team.context);
                draftRound1.setTeamOwner(team);
                draftRound1.setTeamUser(team);
                draftRound1.round = 1;
                draftRound1.position = 100;
                draftRound1.setMarketValue(conte);
                conte += 2;
                draftRoundsNew.add(draftRound1);
                DraftRound draftRound2 = new DraftRound(team.context);
                draftRound2.setTeamOwner(team);
                draftRound2.setTeamUser(team);
                draftRound2.round = 2;
                draftRound2.position = 100;
                // The second-round market value is the team's place in the order, so the third
                // league team gets 3 while its first-round value is 35.
                draftRound2.setMarketValue(BlankObj.toInteger(i));
                draftRoundsNew.add(draftRound2);
                i++;
            }
        }

        // Saves every team in the list, non-league ones included, which also persists any changes
        // made to them after createTeam.
        BlankDao.saveOrUpdateAll(teams);
        BlankDao.saveOrUpdateAll(draftRoundsNew);

    }

    /**
     * Saves two news items for matchday 0 of the current season: an objective notice of type 1,
     * whose body depends on the game mode, and a welcome notice of type 4.
     */
    public static void news(Game game) {

        List<News> newsList = new ArrayList<>();

        News newsObjetive = new News(game.context);
        newsObjetive.title = game.context.getString(R.string.news_objetive_title);
        if(Constants.GAME_MODE_CAREER.equals(game.gameMode)){
            newsObjetive.body = game.context.getString(R.string.team_expectations_develop);
        }else{
            newsObjetive.body = game.context.getString(R.string.news_objetive_body);
        }
        newsObjetive.type = 1;
        newsObjetive.matchday = 0;
        newsObjetive.objectIdd = game.currentSeason;
        newsList.add(newsObjetive);

        News newsWelcome = new News(game.context);
        newsWelcome.title = game.context.getString(R.string.news_welcome_title);
        newsWelcome.body = game.context.getString(R.string.news_welcome_body);
        newsWelcome.type = 4;
        newsWelcome.matchday = 0;
        newsWelcome.objectIdd = game.currentSeason;
        newsList.add(newsWelcome);

        BlankDao.saveOrUpdateAll(newsList);

    }

    public static void others() {


    }

    /**
     * Loads player rosters, links rostered players to teams, saves them together with free agents,
     * and saves and returns the players marked for the draft.
     */
    public static List<DraftPlayer> players(Game game, List<Team> teams) {

        InputStream isPlayers;
        try {
            // On any failure to open the remote roster, a bundled raw resource chosen below is
            // used instead.
            isPlayers = new URL(game.context.getString(R.string.rosters_url)).openStream();
        } catch (Exception e) {

            // Date.getDate is deprecated and returns the day of the month, 1 to 31, in the local
            // time zone.
            int dia = new Date().getDate();

            Resources r;
            int idFile;

            if (1 > dia) {
                if (2 != dia) {
                    if (3 != dia) {
                        if (4 != dia) {
                            if (5 != dia) {
                                if (6 != dia) {
                                    if (7 != dia) {
                                        if (8 != dia) {
                                            if (9 != dia) {
                                                if (10 != dia) {
                                                    if (11 != dia) {
                                                        if (12 != dia) {
                                                            if (13 != dia) {
                                                                if (14 != dia) {
                                                                    if (15 != dia) {
                                                                        if (16 != dia) {
                                                                            if (17 != dia) {
                                                                                if (18 != dia) {
                                                                                    if (19 != dia) {
                                                                                        if (20 != dia) {
                                                                                            if (21 != dia) {
                                                                                                if (22 != dia) {
                                                                                                    if (23 != dia) {
                                                                                                        if (24 != dia) {
                                                                                                            if (25 != dia) {
                                                                                                                if (26 != dia) {
                                                                                                                    if (27 != dia) {
                                                                                                                        if (28 != dia) {
                                                                                                                            if (29 != dia) {
                                                                                                                                if (30 != dia) {
                                                                                                                                    r = game.context.getResources();
                                                                                                                                    idFile = com.welrimex.nbajl2019.R.raw.rosters31;
                                                                                                                                } else {
                                                                                                                                    r = game.context.getResources();
                                                                                                                                    idFile = com.welrimex.nbajl2019.R.raw.rosters30;
                                                                                                                                }
                                                                                                                            } else {
                                                                                                                                r = game.context.getResources();
                                                                                                                                idFile = com.welrimex.nbajl2019.R.raw.rosters29;
                                                                                                                            }
                                                                                                                        } else {
                                                                                                                            r = game.context.getResources();
                                                                                                                            idFile = com.welrimex.nbajl2019.R.raw.rosters28;
                                                                                                                        }
                                                                                                                    } else {
                                                                                                                        r = game.context.getResources();
                                                                                                                        idFile = com.welrimex.nbajl2019.R.raw.rosters27;
                                                                                                                    }
                                                                                                                } else {
                                                                                                                    r = game.context.getResources();
                                                                                                                    idFile = com.welrimex.nbajl2019.R.raw.rosters26;
                                                                                                                }
                                                                                                            } else {
                                                                                                                r = game.context.getResources();
                                                                                                                idFile = com.welrimex.nbajl2019.R.raw.rosters25;
                                                                                                            }
                                                                                                        } else {
                                                                                                            r = game.context.getResources();
                                                                                                            idFile = com.welrimex.nbajl2019.R.raw.rosters24;
                                                                                                        }
                                                                                                    } else {
                                                                                                        r = game.context.getResources();
                                                                                                        idFile = com.welrimex.nbajl2019.R.raw.rosters23;
                                                                                                    }
                                                                                                } else {
                                                                                                    r = game.context.getResources();
                                                                                                    idFile = com.welrimex.nbajl2019.R.raw.rosters22;
                                                                                                }
                                                                                            } else {
                                                                                                r = game.context.getResources();
                                                                                                idFile = com.welrimex.nbajl2019.R.raw.rosters21;
                                                                                            }
                                                                                        } else {
                                                                                            r = game.context.getResources();
                                                                                            idFile = com.welrimex.nbajl2019.R.raw.rosters20;
                                                                                        }
                                                                                    } else {
                                                                                        r = game.context.getResources();
                                                                                        idFile = com.welrimex.nbajl2019.R.raw.rosters19;
                                                                                    }
                                                                                } else {
                                                                                    r = game.context.getResources();
                                                                                    idFile = com.welrimex.nbajl2019.R.raw.rosters18;
                                                                                }
                                                                            } else {
                                                                                r = game.context.getResources();
                                                                                idFile = com.welrimex.nbajl2019.R.raw.rosters17;
                                                                            }
                                                                        } else {
                                                                            r = game.context.getResources();
                                                                            idFile = com.welrimex.nbajl2019.R.raw.rosters16;
                                                                        }
                                                                    } else {
                                                                        r = game.context.getResources();
                                                                        idFile = com.welrimex.nbajl2019.R.raw.rosters15;
                                                                    }
                                                                } else {
                                                                    r = game.context.getResources();
                                                                    idFile = com.welrimex.nbajl2019.R.raw.rosters14;
                                                                }
                                                            } else {
                                                                r = game.context.getResources();
                                                                idFile = com.welrimex.nbajl2019.R.raw.rosters13;
                                                            }
                                                        } else {
                                                            r = game.context.getResources();
                                                            idFile = com.welrimex.nbajl2019.R.raw.rosters12;
                                                        }
                                                    } else {
                                                        r = game.context.getResources();
                                                        idFile = com.welrimex.nbajl2019.R.raw.rosters11;
                                                    }
                                                } else {
                                                    r = game.context.getResources();
                                                    idFile = com.welrimex.nbajl2019.R.raw.rosters10;
                                                }
                                            } else {
                                                r = game.context.getResources();
                                                idFile = com.welrimex.nbajl2019.R.raw.rosters09;
                                            }
                                        } else {
                                            r = game.context.getResources();
                                            idFile = com.welrimex.nbajl2019.R.raw.rosters08;
                                        }
                                    } else {
                                        r = game.context.getResources();
                                        idFile = com.welrimex.nbajl2019.R.raw.rosters07;
                                    }
                                } else {
                                    r = game.context.getResources();
                                    idFile = com.welrimex.nbajl2019.R.raw.rosters06;
                                }
                            } else {
                                r = game.context.getResources();
                                idFile = com.welrimex.nbajl2019.R.raw.rosters05;
                            }
                        } else {
                            r = game.context.getResources();
                            idFile = com.welrimex.nbajl2019.R.raw.rosters04;
                        }
                    } else {
                        r = game.context.getResources();
                        idFile = com.welrimex.nbajl2019.R.raw.rosters03;
                    }
                } else {
                    r = game.context.getResources();
                    idFile = com.welrimex.nbajl2019.R.raw.rosters02;
                }
            } else {
                r = game.context.getResources();
                idFile = R.raw.rosters17;
            }

            // The chosen bundled resource is parsed the same way as the remote stream and closed
            // after parsing.
            isPlayers = r.openRawResource(idFile);

        }

        // A parse failure yields a partial or empty list, which leads to fewer saved players
        // rather than an exception.
        List<Player> playerList = ManagerCreate.createPlayersByFile(game, isPlayers);

        List<Player> playerListSave = new ArrayList<>();
        List<DraftPlayer> playersDraftsToDraft = new ArrayList<>();

        // Each player lands in one of three groups: no team (free agent, saved), a code starting
        // with "-" (pre-draft, turned into a DraftPlayer) or a code matched against the given
        // teams.
        for(Player player : playerList){
            if(player.getTeam()==null){
                playerListSave.add(player);
            }else if(player.getTeam().code.startsWith("-")){//Quedó para predraft
                // The absolute value of the code minus one becomes yearsLeague; example: code "-2"
                // gives yearsLeague 1. It is set before the DraftPlayer is built from the player.
                player.yearsLeague = Math.abs(BlankObj.toInteger(player.getTeam().code));
                player.yearsLeague--;
                playersDraftsToDraft.add(new DraftPlayer(player));
            }else{
                // A player whose code matches no team is neither saved nor returned.
                for(Team team : teams){
                    if(team.code.equals(player.getTeam().code)){
                        player.setTeam(team);
                        playerListSave.add(player);
                        break;
                    }
                }
            }
        }

        try {
            // The stream may already be closed by the parser; an IOException here is only logged.
            isPlayers.close();
        } catch (IOException ex) {
            BlankLog.error(ex);
        }

        BlankDao.saveOrUpdateAll(playerListSave);//Jugadores con equipo y libres
        BlankDao.saveOrUpdateAll(playersDraftsToDraft);//Jugadores para el draft

        // The returned list holds only the pre-draft players, already saved.
        return playersDraftsToDraft;

    }

    /**
     * Creates and saves 30 league teams and 6 special teams, and returns them in creation order.
     */
    public static List<Team> teams(Game game){

        List<Team> teamList = new ArrayList<>();

        // Five teams per division: divisions 1 to 3 form conference 1 and divisions 4 to 6 form
        // conference 2, each team with its own salary-cap constant.
        teamList.add(createTeam(game, "\u51ef\u5c14\u7279\u4eba", Constants.SALARY_CAP_TEAM_E1_T1, 1, 1));
        teamList.add(createTeam(game, "\u7bee\u7f51", Constants.SALARY_CAP_TEAM_E1_T2, 1, 1));
        teamList.add(createTeam(game, "\u5c3c\u514b\u65af", Constants.SALARY_CAP_TEAM_E1_T3, 1, 1));
        teamList.add(createTeam(game, "76\u4eba", Constants.SALARY_CAP_TEAM_E1_T4, 1, 1));
        teamList.add(createTeam(game, "\u731b\u9f99", Constants.SALARY_CAP_TEAM_E1_T5, 1, 1));

        teamList.add(createTeam(game, "\u516c\u725b", Constants.SALARY_CAP_TEAM_E2_T1, 1, 2));
        teamList.add(createTeam(game, "\u9a91\u58eb", Constants.SALARY_CAP_TEAM_E2_T2, 1, 2));
        teamList.add(createTeam(game, "\u6d3b\u585e", Constants.SALARY_CAP_TEAM_E2_T3, 1, 2));
        teamList.add(createTeam(game, "\u6b65\u884c\u8005", Constants.SALARY_CAP_TEAM_E2_T4, 1, 2));
        teamList.add(createTeam(game, "\u96c4\u9e7f", Constants.SALARY_CAP_TEAM_E2_T5, 1, 2));

        teamList.add(createTeam(game, "\u8001\u9e70", Constants.SALARY_CAP_TEAM_E3_T1, 1, 3));
        teamList.add(createTeam(game, "\u9ec4\u8702", Constants.SALARY_CAP_TEAM_E3_T2, 1, 3));
        teamList.add(createTeam(game, "\u70ed\u706b", Constants.SALARY_CAP_TEAM_E3_T3, 1, 3));
        teamList.add(createTeam(game, "\u9b54\u672f", Constants.SALARY_CAP_TEAM_E3_T4, 1, 3));
        teamList.add(createTeam(game, "\u5947\u624d", Constants.SALARY_CAP_TEAM_E3_T5, 1, 3));

        teamList.add(createTeam(game, "\u5c0f\u725b", Constants.SALARY_CAP_TEAM_W1_T1, 2, 4));
        teamList.add(createTeam(game, "\u706b\u7bad", Constants.SALARY_CAP_TEAM_W1_T2, 2, 4));
        teamList.add(createTeam(game, "\u7070\u718a", Constants.SALARY_CAP_TEAM_W1_T3, 2, 4));
        teamList.add(createTeam(game, "\u9e48\u9e55", Constants.SALARY_CAP_TEAM_W1_T4, 2, 4));
        teamList.add(createTeam(game, "\u9a6c\u523a", Constants.SALARY_CAP_TEAM_W1_T5, 2, 4));

        teamList.add(createTeam(game, "\u6398\u91d1", Constants.SALARY_CAP_TEAM_W2_T1, 2, 5));
        teamList.add(createTeam(game, "\u68ee\u6797\u72fc", Constants.SALARY_CAP_TEAM_W2_T2, 2, 5));
        teamList.add(createTeam(game, "\u5f00\u62d3\u8005", Constants.SALARY_CAP_TEAM_W2_T3, 2, 5));
        teamList.add(createTeam(game, "\u96f7\u9706", Constants.SALARY_CAP_TEAM_W2_T4, 2, 5));
        teamList.add(createTeam(game, "\u7235\u58eb", Constants.SALARY_CAP_TEAM_W2_T5, 2, 5));

        teamList.add(createTeam(game, "\u52c7\u58eb", Constants.SALARY_CAP_TEAM_W3_T1, 2, 6));
        teamList.add(createTeam(game, "\u5feb\u8239", Constants.SALARY_CAP_TEAM_W3_T2, 2, 6));
        teamList.add(createTeam(game, "\u6e56\u4eba", Constants.SALARY_CAP_TEAM_W3_T3, 2, 6));
        teamList.add(createTeam(game, "\u592a\u9633", Constants.SALARY_CAP_TEAM_W3_T4, 2, 6));
        teamList.add(createTeam(game, "\u56fd\u738b", Constants.SALARY_CAP_TEAM_W3_T5, 2, 6));

        // Six teams outside the league, with fixed codes, resource names, no salary cap and
        // conference and division 0; their name and league flag are changed after createTeam has
        // saved them, so those changes are stored only when the teams are saved again, as
        // leagueAndDraftRounds does for every team in its list.
        Team teamA = createTeam(game, "SLA", 0, 0, 0);
        teamA.name = game.context.getString(R.string.team_a);
        teamA.isLeagueTeam = false;
        teamList.add(teamA);

        Team teamB = createTeam(game, "SLB", 0, 0, 0);
        teamB.name = game.context.getString(R.string.team_b);
        teamB.isLeagueTeam = false;
        teamList.add(teamB);

        Team teamRookies = createTeam(game, "ASR", 0, 0, 0);
        teamRookies.name = game.context.getString(R.string.drawer_top_rookies);
        teamRookies.isLeagueTeam = false;
        teamList.add(teamRookies);

        Team teamSophomores = createTeam(game, "ASS", 0, 0, 0);
        teamSophomores.name = game.context.getString(R.string.drawer_top_sophomores);
        teamSophomores.isLeagueTeam = false;
        teamList.add(teamSophomores);

        Team teamEast = createTeam(game, "ASE", 0, 0, 0);
        teamEast.name = game.context.getString(R.string.conference_east);
        teamEast.isLeagueTeam = false;
        teamList.add(teamEast);

        Team teamWest = createTeam(game, "ASW", 0, 0, 0);
        teamWest.name = game.context.getString(R.string.conference_west);
        teamWest.isLeagueTeam = false;
        teamList.add(teamWest);

        return teamList;

    }

}
