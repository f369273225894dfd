/*
 * Team is a persisted team record holding its identity, salary cap and per-position starter
 * minutes, and it reaches its roster, coach, draft rounds and league through BlankDao the first
 * time each getter is called, keeping them in fields marked @BlankTransient. Lineup slots and
 * coach stars hold Player references that may not be loaded yet, and loadPlayer swaps each one for
 * the matching instance in getPlayers(), so those getters depend on the roster query. The
 * statistics methods walk the roster, and several of them sort the shared players list in place,
 * so its order depends on which method ran last. resetPlayers drops the cached roster so that the
 * next getPlayers call queries it again.
 */
package com.welrimex.bm17.model.objects.crud;

import android.annotation.SuppressLint;
import android.content.Context;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.dao.annotations.BlankTransient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Silences the lint check on toUpperCase being called without a Locale in getShortName.
 */
@SuppressLint("DefaultLocale")
public class Team extends BlankDaoObject {

    public String name;
    public String code;
    public String image;
    public Integer conference;
    public Integer division;
    public Boolean autoLineup;
    public Integer type;
    public Boolean isLeagueTeam;
    /**
     * Held between SALARY_CAP_MIN and SALARY_CAP_MAX only when written through updateSalaryCap,
     * since a direct write to this public field skips the clamp.
     */
    public Integer salaryCap;
    /**
     * Starting value of getCurrentSalary, where it is unboxed into an int, so it must be non-null
     * when that method runs.
     */
    public Integer salaryPenalty;
    public Boolean isUserTeam;

    /**
     * Starter minutes for positions 1 to 5. getLineupPlayerMinutes gives the substitute at the
     * same position 48 minus this value, and setLineupPlayersMinutes stores 35 when given null.
     */
    public Integer coachStarterMinutesPointGuard;
    public Integer coachStarterMinutesShootingGuard;
    public Integer coachStarterMinutesSmallForward;
    public Integer coachStarterMinutesPowerForward;
    public Integer coachStarterMinutesCenter;

    /**
     * Roster cache filled by getPlayers and cleared by resetPlayers. Other methods sort this list
     * in place.
     */
    @BlankTransient
    private List<Player> players;
    /**
     * Stays null both before the first lookup and when no coach is found, so getCoach queries
     * again on every call in the second case.
     */
    @BlankTransient
    private Coach coach;
    @BlankTransient
    private List<DraftRound> draftRounds;
    /**
     * Created empty on demand by getMatchResult.
     */
    @BlankTransient
    private MatchResult matchResult;
    /**
     * getLastMatchdayPlayed reads null as 0.
     */
    @BlankTransient
    private Integer lastMatchdayPlayed;

    /**
     * May hold an unloaded placeholder. The getters resolve it against the roster through
     * loadPlayer.
     */
    private Player lineupStarterPointGuard;
    private Player lineupStarterShootingGuard;
    private Player lineupStarterSmallForward;
    private Player lineupStarterPowerForward;
    private Player lineupStarterCenter;

    private Player lineupSubstitutePointGuard;
    private Player lineupSubstituteShootingGuard;
    private Player lineupSubstituteSmallForward;
    private Player lineupSubstitutePowerForward;
    private Player lineupSubstituteCenter;

    private Player coachStarOne;
    private Player coachStarTwo;
    private Player coachStarThree;

    /**
     * Resolved with BlankDao.loadById rather than through the roster, so it can be returned even
     * when it is not in getPlayers().
     */
    private Player waivedPlayer;
    private League league;

    public Team(Context context) {
        super(context);
    }

    /**
     * Clamps the amount into the range set by the two constants, so a value below the minimum is
     * stored as the minimum. A null amount throws on unboxing.
     */
    public void updateSalaryCap(Integer amount) {
        if (amount < Constants.SALARY_CAP_MIN) {
            salaryCap = Constants.SALARY_CAP_MIN;
        } else if (amount > Constants.SALARY_CAP_MAX) {
            salaryCap = Constants.SALARY_CAP_MAX;
        } else {
            salaryCap = amount;
        }
    }

    /**
     * The setters store the reference as given and do not check it against the roster. The
     * matching getter later replaces an unloaded reference with the roster instance, or with null.
     */
    public void setLineupStarterPointGuard(Player lineupStarterPointGuard) {
        this.lineupStarterPointGuard = lineupStarterPointGuard;
    }

    public void setLineupStarterShootingGuard(Player lineupStarterShootingGuard) {
        this.lineupStarterShootingGuard = lineupStarterShootingGuard;
    }

    public void setLineupStarterSmallForward(Player lineupStarterSmallForward) {
        this.lineupStarterSmallForward = lineupStarterSmallForward;
    }

    public void setLineupStarterPowerForward(Player lineupStarterPowerForward) {
        this.lineupStarterPowerForward = lineupStarterPowerForward;
    }

    public void setLineupStarterCenter(Player lineupStarterCenter) {
        this.lineupStarterCenter = lineupStarterCenter;
    }

    public void setLineupSubstitutePointGuard(Player lineupSubstitutePointGuard) {
        this.lineupSubstitutePointGuard = lineupSubstitutePointGuard;
    }

    public void setLineupSubstituteShootingGuard(Player lineupSubstituteShootingGuard) {
        this.lineupSubstituteShootingGuard = lineupSubstituteShootingGuard;
    }

    public void setLineupSubstituteSmallForward(Player lineupSubstituteSmallForward) {
        this.lineupSubstituteSmallForward = lineupSubstituteSmallForward;
    }

    public void setLineupSubstitutePowerForward(Player lineupSubstitutePowerForward) {
        this.lineupSubstitutePowerForward = lineupSubstitutePowerForward;
    }

    public void setLineupSubstituteCenter(Player lineupSubstituteCenter) {
        this.lineupSubstituteCenter = lineupSubstituteCenter;
    }

    public void setWaivedPlayer(Player waivedPlayer) {
        this.waivedPlayer = waivedPlayer;
    }

    /**
     * A null or loaded player is returned unchanged. An unloaded one is looked up in getPlayers()
     * with indexOf, which relies on Player.equals, and is replaced by that roster instance, or by
     * null when it is not on the roster. This lookup needs the team id, because getPlayers returns
     * null without one.
     */
    private Player loadPlayer(Player player) {
        if (player != null && player.isNotLoaded()) {
            int position = getPlayers().indexOf(player);
            if (position != -1) {
                player = getPlayers().get(position);
            } else {
                player = null;
            }
        }
        return player;
    }

    /**
     * Each slot and coach-star getter goes through loadPlayer, so a player who has left the roster
     * reads as null here.
     */
    public Player getLineupStarterPointGuard() {
        return loadPlayer(lineupStarterPointGuard);
    }

    public Player getLineupStarterShootingGuard() {
        return loadPlayer(lineupStarterShootingGuard);
    }

    public Player getLineupStarterSmallForward() {
        return loadPlayer(lineupStarterSmallForward);
    }

    public Player getLineupStarterPowerForward() {
        return loadPlayer(lineupStarterPowerForward);
    }

    public Player getLineupStarterCenter() {
        return loadPlayer(lineupStarterCenter);
    }

    public Player getLineupSubstitutePointGuard() {
        return loadPlayer(lineupSubstitutePointGuard);
    }

    public Player getLineupSubstituteShootingGuard() {
        return loadPlayer(lineupSubstituteShootingGuard);
    }

    public Player getLineupSubstituteSmallForward() {
        return loadPlayer(lineupSubstituteSmallForward);
    }

    public Player getLineupSubstitutePowerForward() {
        return loadPlayer(lineupSubstitutePowerForward);
    }

    public Player getLineupSubstituteCenter() {
        return loadPlayer(lineupSubstituteCenter);
    }

    public Player getWaivedPlayer() {
        // Loads the placeholder in place, so the field object itself becomes loaded.
        if (waivedPlayer != null && waivedPlayer.isNotLoaded()) {
            BlankDao.loadById(waivedPlayer);
        }
        return waivedPlayer;
    }

    /**
     * Position runs from 1 (point guard) to 5 (center). A starter gets the stored minutes and the
     * substitute gets the rest of 48: with 35 stored for position 1, the starter gets 35 and the
     * substitute gets 13. Any other position gives 0. The substitute branch needs the starter
     * value to be set, since it is unboxed.
     */
    public Integer getLineupPlayerMinutes(int position, boolean first) {
        if (first) {
            if (position == 1) return coachStarterMinutesPointGuard;
            else if (position == 2) return coachStarterMinutesShootingGuard;
            else if (position == 3) return coachStarterMinutesSmallForward;
            else if (position == 4) return coachStarterMinutesPowerForward;
            else if (position == 5) return coachStarterMinutesCenter;
        } else {
            if (position == 1) return 48 - coachStarterMinutesPointGuard;
            else if (position == 2) return 48 - coachStarterMinutesShootingGuard;
            else if (position == 3) return 48 - coachStarterMinutesSmallForward;
            else if (position == 4) return 48 - coachStarterMinutesPowerForward;
            else if (position == 5) return 48 - coachStarterMinutesCenter;
        }
        return 0;
    }

    /**
     * A position outside 1 to 5 is ignored, and a null position throws on unboxing.
     */
    public void setLineupPlayersMinutes(Integer position, Integer minutes) {
        if (minutes == null) {
            minutes = 35;
        }
        if (position == 1) coachStarterMinutesPointGuard = minutes;
        else if (position == 2) coachStarterMinutesShootingGuard = minutes;
        else if (position == 3) coachStarterMinutesSmallForward = minutes;
        else if (position == 4) coachStarterMinutesPowerForward = minutes;
        else if (position == 5) coachStarterMinutesCenter = minutes;
    }

    /**
     * Uses the same 1 to 5 position numbering as the minutes methods and returns null for any
     * other value.
     */
    public Player getLineupPlayerPosition(int position, boolean areStarters) {
        if (areStarters) {
            if (position == 1) return getLineupStarterPointGuard();
            else if (position == 2) return getLineupStarterShootingGuard();
            else if (position == 3) return getLineupStarterSmallForward();
            else if (position == 4) return getLineupStarterPowerForward();
            else if (position == 5) return getLineupStarterCenter();
        } else {
            if (position == 1) return getLineupSubstitutePointGuard();
            else if (position == 2) return getLineupSubstituteShootingGuard();
            else if (position == 3) return getLineupSubstituteSmallForward();
            else if (position == 4) return getLineupSubstitutePowerForward();
            else if (position == 5) return getLineupSubstituteCenter();
        }
        return null;
    }

    /**
     * Averages the given list, not the roster. A player with lineup position 0 is scored at his
     * first position, and any other player at his lineup position. The flag is passed to
     * getAverageForPosition both as given and negated. Values are truncated before summing, and
     * the sum is divided as integers: skills 70, 71 and 73 sum to 214, and 214 / 3 gives 71. An
     * empty list returns 0.
     */
    public int getAverageSkillLineup(List<Player> players, Boolean first) {
        int sumSkills = 0;
        int skillPlayer;
        if (!players.isEmpty()) {
            for (Player player : players) {
                skillPlayer = 0;
                int position = player.getLineupPosition();
                if (position == 0) {
                    skillPlayer += player.getAverageForPosition(player.positionFirst, first, !first).intValue();
                } else {
                    skillPlayer += player.getAverageForPosition(position, first, !first).intValue();
                }
                sumSkills += skillPlayer;
            }
            sumSkills = BlankObj.toInteger(sumSkills / players.size());
        }
        return sumSkills;
    }

    /**
     * Returns the average skill of the best player in the position sent
     * @param position player position
     * @return average skill of that player, or 40 if there is none
     */
    public double getBestAveragePlayerByPosition(int position) {
        // Sorts the shared roster in place with PlayerComparator(1, -1), then returns the
        // truncated getAverageSkillAll of the first player whose first position matches.
        Collections.sort(getPlayers(), new PlayerComparator(1, -1));
        for (Player player: getPlayers()) {
            if (player.positionFirst == position) {
                return player.getAverageSkillAll().intValue();
            }
        }
        return 40;
    }

    public double[] getNumOfPlayersForPositions() {
        // Index i counts position i + 1.
        double[] array = new double[5];
        array[0] = 0;
        array[1] = 0;
        array[2] = 0;
        array[3] = 0;
        array[4] = 0;

        // A player whose first position matches adds 1, and one matching only on his second
        // position adds 0.75. For example, one first-position point guard plus a shooting guard
        // whose second position is point guard gives index 0 a count of 1.75.
        for (Player player: getPlayers()) {
            array[0] += (player.positionFirst == 1 ? 1 : (player.positionSecond == 1 ? 0.75 : 0));
            array[1] += (player.positionFirst == 2 ? 1 : (player.positionSecond == 2 ? 0.75 : 0));
            array[2] += (player.positionFirst == 3 ? 1 : (player.positionSecond == 3 ? 0.75 : 0));
            array[3] += (player.positionFirst == 4 ? 1 : (player.positionSecond == 4 ? 0.75 : 0));
            array[4] += (player.positionFirst == 5 ? 1 : (player.positionSecond == 5 ? 0.75 : 0));
        }
        return array;
    }

    /**
     * A new list of the players who play the position, first or second, as counted by
     * getNumOfPlayersForPositions.
     */
    public List<Player> getPlayersOfPosition(int position) {
        List<Player> list = new ArrayList<>();
        for (Player player : getPlayers()) {
            if (player.positionFirst == position || player.positionSecond == position) {
                list.add(player);
            }
        }
        return list;
    }

    /**
     * Takes the first two characters in upper case, so "Rovers" gives "RO", while a name of up to
     * two characters is returned whole in upper case. A null name throws.
     */
    public String getShortName() {
        return name.length() > 2 ? name.substring(0, 2).toUpperCase() : name.toUpperCase();
    }

    /**
     * The next getPlayers call queries again, and loadPlayer then matches against the new
     * instances.
     */
    public void resetPlayers() {
        players = null;
    }
    public void setLeague(League league) {
        this.league = league;
    }

    public void setLastMatchdayPlayed(Integer matchdayId) {
        lastMatchdayPlayed = matchdayId;
    }

    public void setCoachStarOne(Player starter) {
        coachStarOne = starter;
    }

    public void setCoachStarTwo(Player starter) {
        coachStarTwo = starter;
    }

    public void setCoachStarThree(Player starter) {
        coachStarThree = starter;
    }

    public void setCoach(Coach coach) {
        this.coach = coach;
    }

    public void setMatchResult(MatchResult matchResult) {
        this.matchResult = matchResult;
    }

    /**
     * Each slot getter runs twice per slot. Empty slots are skipped, so the list holds 0 to 5
     * players in order from point guard to center.
     */
    public List<Player> getStarters() {
        List<Player> starters = new ArrayList<>();
        if (getLineupStarterPointGuard() != null) {
            starters.add(getLineupStarterPointGuard());
        }
        if (getLineupStarterShootingGuard() != null) {
            starters.add(getLineupStarterShootingGuard());
        }
        if (getLineupStarterSmallForward() != null) {
            starters.add(getLineupStarterSmallForward());
        }
        if (getLineupStarterPowerForward() != null) {
            starters.add(getLineupStarterPowerForward());
        }
        if (getLineupStarterCenter() != null) {
            starters.add(getLineupStarterCenter());
        }
        return starters;
    }

    /**
     * Same as getStarters, but for the five substitute slots.
     */
    public List<Player> getSubstitutes() {
        List<Player> subs = new ArrayList<>();
        if (getLineupSubstitutePointGuard() != null) {
            subs.add(getLineupSubstitutePointGuard());
        }
        if (getLineupSubstituteShootingGuard() != null) {
            subs.add(getLineupSubstituteShootingGuard());
        }
        if (getLineupSubstituteSmallForward() != null) {
            subs.add(getLineupSubstituteSmallForward());
        }
        if (getLineupSubstitutePowerForward() != null) {
            subs.add(getLineupSubstitutePowerForward());
        }
        if (getLineupSubstituteCenter() != null) {
            subs.add(getLineupSubstituteCenter());
        }
        return subs;
    }

    public List<Player> getRest() {
        List<Player> rest = new ArrayList<>();
        if (getPlayers() != null) {
            // Sorts the shared roster in place with PlayerComparator(13, -1). The result keeps
            // that order and holds every player who is not in one of the ten lineup slots,
            // compared with equals. Coach stars are not excluded. Without a roster the list is
            // empty.
            Collections.sort(getPlayers(), new PlayerComparator(13, -1));
            for (Player player : getPlayers()) {
                if (!player.equals(getLineupStarterPointGuard()) && !player.equals(getLineupStarterShootingGuard())
                        && !player.equals(getLineupStarterSmallForward()) && !player.equals(getLineupStarterPowerForward())
                        && !player.equals(getLineupStarterCenter()) && !player.equals(getLineupSubstitutePointGuard())
                        && !player.equals(getLineupSubstituteShootingGuard()) && !player.equals(getLineupSubstituteSmallForward())
                        && !player.equals(getLineupSubstitutePowerForward()) && !player.equals(getLineupSubstituteCenter())) {
                    rest.add(player);
                }
            }
        }
        return rest;
    }

    /**
     * Builds a probe Coach linked to this team and lets BlankDao.get fill it. A null id afterwards
     * means nothing matched, so the field is reset to null.
     */
    public Coach getCoach() {
        if (coach == null) {
            coach = new Coach(context);
            coach.setTeam(this);
            BlankDao.get(coach);
            if (coach.id == null) {
                coach = null;
            }
        }
        return coach;
    }

    /**
     * Queries only when the team has an id, using a probe Player linked to this team. Each
     * returned player gets setTeam(this), so all of them point back to this instance. Without an
     * id the method returns null and caches nothing.
     */
    public List<Player> getPlayers() {
        if(players == null && id != null) {
            List<Player> players;
            Player player = new Player(context);
            player.setTeam(this);
            players = BlankDao.getSome(player);
            for(Player playerS: players) {
                playerS.setTeam(this);
            }
            this.players = players;
        }
        return players;
    }

    /**
     * Stores the 0 default, so later calls return the same stored value.
     */
    public Integer getLastMatchdayPlayed() {
        if (lastMatchdayPlayed == null) {
            lastMatchdayPlayed = 0;
        }
        return lastMatchdayPlayed;
    }

    public Player getCoachStarOne() {
        return loadPlayer(coachStarOne);
    }

    public Player getCoachStarTwo() {
        return loadPlayer(coachStarTwo);
    }

    public Player getCoachStarThree() {
        return loadPlayer(coachStarThree);
    }

    /**
     * Loads the league by id on first access, then links it back to this team. A null league is
     * returned as null.
     */
    public League getLeague() {
        if (league != null && league.isNotLoaded()) {
            BlankDao.loadById(league);
            league.setTeam(this);
        }
        return league;
    }

    /**
     * Never returns null: a blank MatchResult is created and kept when none was set.
     */
    public MatchResult getMatchResult() {
        if (matchResult == null) {
            matchResult = new MatchResult(context);
        }
        return matchResult;
    }

    /**
     * Starts from salaryPenalty, adds the coach's salary when the coach has contract years left,
     * and adds each player with yearsContract above 0. For example, a penalty of 500, a coach on
     * 2000 with 1 year left, and players on 10000 (2 years) and 3000 (0 years) give 12500. This
     * needs the roster, so the team must have an id.
     */
    public Integer getCurrentSalary() {
        int amount = salaryPenalty;
        if (getCoach() != null && getCoach().yearsContract > 0) {
            amount += (getCoach().salary);
        }
        for (Player player : getPlayers()) {
            if (player.yearsContract > 0) {
                amount += (player.salary);
            }
        }
        return amount;
    }

    /**
     * Devuelve la media de edad ponderada, con mas peso para
     * los primeros jugadores de la lista ordenada
     * @return media de edad del equipo
     */
    public Double getAverageAge() {
        double sumAges = 0;
        double sumX = 0;
        int pos = 0;
        // Sorts the roster in place with PlayerComparator(14, -1), then weights ages by rank: 10
        // for the first three, 5 for the next three, 2 for the next four, and 0 after that. Ages
        // 20, 25 and 30 give (200 + 250 + 300) / 30 = 25. A non-empty roster always puts at least
        // 10 into sumX, so the division is never by zero.
        Collections.sort(getPlayers(), new PlayerComparator(14, -1));
        for (Player player: getPlayers()) {
            if (pos < 3) {
                // importancia 10
                sumAges += (player.age * 10);
                sumX += 10;
            } else if (pos < 6) {
                // importancia 5
                sumAges += (player.age * 5);
                sumX += 5;
            } else if (pos < 10) {
                // importancia 2
                sumAges += (player.age * 2);
                sumX += 2;
            } else {
                // importancia 0
                sumAges += (player.age * 0);
                sumX += 0;
            }
            pos++;
        }
        if (pos == 0) {
            return 0d;
        }
        return sumAges/sumX;
    }

    /**
     * Each player adds to the tally of his potential band (9 or more, 7 or more, 5 or more, 3 or
     * more, lower) with weight 3 up to age 24, 2 up to 29, and 1 up to 34. Older players add
     * nothing. The highest band whose tally is at least every other tally wins, so ties favour the
     * higher band, and an empty roster returns 9. For example, one 22-year-old with potential 6 (3
     * points to the 5 band) and two 31-year-olds with potential 8 (2 points to the 7 band) return
     * 5.
     */
    public Integer getAveragePotential() {
        int potential1star = 0;
        int potential2star = 0;
        int potential3star = 0;
        int potential4star = 0;
        int potential5star = 0;
        for (Player player: getPlayers()) {
            if (player.age <= 24) {
                if (player.potential >= 9) {
                    potential5star += 3;
                } else if (player.potential >= 7) {
                    potential4star += 3;
                } else if (player.potential >= 5) {
                    potential3star += 3;
                } else if (player.potential >= 3) {
                    potential2star += 3;
                } else {
                    potential1star += 3;
                }
            } else if (player.age <= 29) {
                if (player.potential >= 9) {
                    potential5star += 2;
                } else if (player.potential >= 7) {
                    potential4star += 2;
                } else if (player.potential >= 5) {
                    potential3star += 2;
                } else if (player.potential >= 3) {
                    potential2star += 2;
                } else {
                    potential1star += 2;
                }
            } else if (player.age <= 34) {
                if (player.potential >= 9) {
                    potential5star++;
                } else if (player.potential >= 7) {
                    potential4star++;
                } else if (player.potential >= 5) {
                    potential3star++;
                } else if (player.potential >= 3) {
                    potential2star++;
                } else {
                    potential1star++;
                }
            }
        }
        if (potential5star >= potential4star && potential5star >= potential3star
                && potential5star >= potential2star && potential5star >= potential1star) {
            return 9;
        } else if (potential4star >= potential5star && potential4star >= potential3star
                && potential4star >= potential2star && potential4star >= potential1star) {
            return 7;
        } else if (potential3star >= potential5star && potential3star >= potential4star
                && potential3star >= potential2star && potential3star >= potential1star) {
            return 5;
        } else if (potential2star >= potential5star && potential2star >= potential4star
                && potential2star >= potential3star && potential2star >= potential1star) {
            return 3;
        } else {
            return 1;
        }
    }

    /**
     * Devuelve la media ponderada de habilidad de los 10 mejores
     * jugadores, con mas peso para los primeros
     * @return media de habilidad del equipo
     */
    public Double getAveragePlayers() {
        double sumSkill = 0;
        double sumX = 0;
        int pos = 0;
        // Uses the same rank weights as getAverageAge, applied to truncated getAverageSkillAll
        // values, after sorting with PlayerComparator(1, -1) as getBestAveragePlayerByPosition
        // does. Three players rated 80 give 80 before BlankUtils.round.
        Collections.sort(getPlayers(), new PlayerComparator(1, -1));
        for (Player player: getPlayers()) {
            if (pos < 3) {
                // importancia 10
                sumSkill += (player.getAverageSkillAll().intValue() * 10);
                sumX += 10;
            } else if (pos < 6) {
                // importancia 5
                sumSkill += (player.getAverageSkillAll().intValue() * 5);
                sumX += 5;
            } else if (pos < 10) {
                // importancia 2
                sumSkill += (player.getAverageSkillAll().intValue() * 2);
                sumX += 2;
            } else {
                // importancia 0
                sumSkill += (player.getAverageSkillAll().intValue() * 0);
                sumX += 0;
            }
            pos++;
        }
        if (pos == 0) {
            return 0d;
        }
        return BlankUtils.round(sumSkill/sumX);
    }

    /**
     * Finds the position with the lowest weighted count from getNumOfPlayersForPositions. The
     * shuffle, combined with the strict comparison, makes ties resolve to whichever tied index
     * comes first in random order. The method returns that position (1 to 5) only when its count
     * is below 2.5, and 0 otherwise. Counts of 3, 1.75, 2, 4 and 3 return 2.
     */
    public int getWeakerPosition() {
        int ret = 0;
        double[] numPlayers = getNumOfPlayersForPositions();
        double min = 100;
        List<Integer> list = new ArrayList<>();
        list.add(0);
        list.add(1);
        list.add(2);
        list.add(3);
        list.add(4);
        Collections.shuffle(list);
        for(int pos: list) {
            if (numPlayers[pos] < min) {
                min = numPlayers[pos];
                ret = pos + 1;
            }
        }
        if (min < 2.5) {
            return ret;
        } else {
            return 0;
        }
    }

    /**
     * Counts players whose stateInjury is 0 and returns true only above 12, so 13 such players
     * give true and 12 give false.
     */
    public Boolean getMoreInjuries() {
        int num = 0;
        for (Player player: getPlayers()) {
            if (player.stateInjury == 0) {
                num++;
            }
        }
        return (12 < num);
    }

    /**
     * Queries with a probe DraftRound linked to this team, then links each result back to this
     * instance. Unlike getPlayers, there is no id check before the query.
     */
    public List<DraftRound> getDraftRounds() {
        if (draftRounds == null) {
            DraftRound dr = new DraftRound(context);
            dr.setTeamUser(this);
            draftRounds = BlankDao.getSome(dr);
            for (DraftRound draft: draftRounds) {
                draft.setTeamUser(this);
            }
        }
        return draftRounds;
    }

    /**
     * Matches code against a fixed set of strings, each one paired with a color resource id, and
     * returns the id rather than a color value. Calling equals on the literal means a null code is
     * handled and falls through to the app title background color, as any unmatched code does.
     */
    public int getColor() {
        if ("凯尔特人".equals(code)) return R.color.team_bos;
        else if ("篮网".equals(code)) return R.color.team_bro;
        else if ("尼克斯".equals(code)) return R.color.team_nyk;
        else if ("76人".equals(code)) return R.color.team_phi;
        else if ("猛龙".equals(code)) return R.color.team_tor;
        else if ("公牛".equals(code)) return R.color.team_chi;
        else if ("骑士".equals(code)) return R.color.team_cle;
        else if ("活塞".equals(code)) return R.color.team_det;
        else if ("步行者".equals(code)) return R.color.team_ind;
        else if ("雄鹿".equals(code)) return R.color.team_mil;
        else if ("老鹰".equals(code)) return R.color.team_atl;
        else if ("黄蜂".equals(code)) return R.color.team_cha;
        else if ( "热火".equals(code)) return R.color.team_mia;
        else if ("魔术".equals(code)) return R.color.team_orl;
        else if ("奇才".equals(code)) return R.color.team_was;
        else if ("小牛".equals(code)) return R.color.team_dal;
        else if ("火箭".equals(code)) return R.color.team_hou;
        else if ("灰熊".equals(code)) return R.color.team_mem;
        else if ("鹈鹕".equals(code)) return R.color.team_nor;
        else if ("马刺".equals(code)) return R.color.team_san;
        else if ("掘金".equals(code)) return R.color.team_den;
        else if ("森林狼".equals(code)) return R.color.team_min;
        else if ("开拓者".equals(code)) return R.color.team_por;
        else if ("雷霆".equals(code)) return R.color.team_okc;
        else if ("爵士".equals(code)) return R.color.team_uta;
        else if ("勇士".equals(code)) return R.color.team_gsw;
        else if ("快船".equals(code)) return R.color.team_lac;
        else if ("湖人".equals(code)) return R.color.team_lal;
        else if ("太阳".equals(code)) return R.color.team_pho;
        else if ("国王".equals(code)) return R.color.team_sac;
        return R.color.app_title_background;
    }

    @Override
    public String toString() {
        // Lists starters, substitutes and the rest under three headings. Because it calls getRest,
        // printing a team also re-sorts its shared roster.
        String s = "Titulares:\n";
        for (Player player: getStarters()) {
            s += (player.toString() + "\n");
        }
        s += "Reservas:\n";
        for (Player player: getSubstitutes()) {
            s += (player.toString() + "\n");
        }
        s += "Rest:\n";
        for (Player player: getRest()) {
            s += (player.toString() + "\n");
        }
        return s;
    }

}
