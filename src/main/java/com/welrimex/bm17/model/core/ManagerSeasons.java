/*
 * Carries a game through the off-season and into the next season. endingLeague recalculates each
 * team's salary cap from its playoff position and ages every coach, retiring some and adding one
 * random coach for each retirement. It also ages and develops every player, marks some for
 * removal, then saves everything and adds summary news. finishSeason1 stores a season copy of
 * every Statistics row and deletes match results; finishSeason2 clears the finished season's
 * league, draft, match and trade data, builds the next league, draft and calendar, and advances
 * the season counter. News made through ManagerNews is saved at the end of each step from the
 * game's save-news list.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.Constants;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.DraftPlayer;
import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.League;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.MatchResult;
import com.welrimex.bm17.model.objects.crud.News;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no state of its own; every method is static and works on the Game or objects passed in.
 */
public class ManagerSeasons {

    /**
     * All changes are made in memory first and saved only after the loops, in this order: teams,
     * kept coaches, new coaches, deleted retired coaches, players, then statistics and the removed
     * players.
     */
    public static void endingLeague(Game pGame) {
        // These hold the user team's cap before and after recalculation for the closing news; both
        // stay 0 if no team has isUserTeam set.
        int userSalaryCapTmp = 0;
        int userSalaryCap = 0;
        // Collects one formatted line per team, which is published as a single news item after the
        // loop.
        String allNews = "";
        Boolean userCoachRetires = false;

        List<Player> removePlayers = new ArrayList<>();
        List<Player> freeAgents = pGame.getAllPlayersWithoutTeam();
        List<Coach> coachesSave = new ArrayList<>();
        List<Coach> addCoachesSave = new ArrayList<>();
        List<Coach> retiredCoaches = new ArrayList<>();

        // 1ro ACTUALIZACIÓN LOS EQUIPOS
        List<Team> allTeams = pGame.getAllTeamList();
        for (Team team : allTeams) {
            // The salary penalty and waived player are per-season values and start over at zero
            // and null.
            team.salaryPenalty = 0;
            team.setWaivedPlayer(null);
            int salaryCapTmp = team.salaryCap;
            // The old cap has to be captured before calculateNewSalaryCap, because the line after
            // that call reads the replaced value from team.salaryCap.
            if (team.isUserTeam) {
                userSalaryCapTmp = salaryCapTmp;
            }
            calculateNewSalaryCap(pGame, team);
            if (team.isUserTeam) {
                userSalaryCap = team.salaryCap;
            }


            String salary = String.format(pGame.context.getString(R.string.news_salary_cap_other_body), team.name, BlankUtils.formatToDollarM(salaryCapTmp), BlankUtils.formatToDollarM(team.salaryCap));
            allNews += salary;

            ManagerLineup.remove(team);
            team.setCoachStarOne(null);
            team.setCoachStarTwo(null);
            team.setCoachStarThree(null);
            Coach headCoach = team.getCoach();
            headCoach.age++;
            headCoach.yearsContract--;
            // A head coach retires only when his contract runs out in a year he is 65 or older;
            // e.g. a coach going from 64 to 65 with 1 contract year left (now 0) retires, but with
            // 2 years left he stays. A retiring coach's team is left with no coach here.
            if (headCoach.yearsContract == 0 && headCoach.age >= 65) {
                retiredCoaches.add(headCoach);
                team.setCoach(null);
                if (team.isUserTeam) {
                    userCoachRetires = true;
                }
            } else {
                coachesSave.add(headCoach);
            }

            // Roster players join the free agents in the same list, so from here freeAgents holds
            // every player, not only those without a team.
            freeAgents.addAll(team.getPlayers());
        }

        // 2do ACTUALIZAMOS LOS ENTRENADORES
        List<Coach> coachesWithoutTeam = pGame.getAllCoachesWithoutTeam();
        // Coaches without a team retire on age alone, with no contract condition.
        for (Coach coach : coachesWithoutTeam) {
            coach.age++;
            if (coach.age >= 65) {
                retiredCoaches.add(coach);
            } else {
                coachesSave.add(coach);
            }
        }

        // 3ro CREAMOS LOS ENTRENADORES
        for (int j = 0; j < retiredCoaches.size(); j++) {
            Coach newCoach = ManagerCreate.createCoachRandom(pGame);
            addCoachesSave.add(newCoach);
        }

        // 4to VEMOS LOS JUGADORES QUE SE RETIRAN
        Collections.shuffle(freeAgents);
        for (Player player : freeAgents) {
            removePlayers(removePlayers, player);
        }

        // CREAMOS NOTICIAS Y MANDAMOS A GUARDAR
        ManagerNews.create(pGame, 4, R.string.news_salary_cap_other_title, allNews);
        // The size passed here is that of the combined list, so it counts every player processed
        // this year, not just those without a team.
        generateRemovePlayersNews(pGame, removePlayers, freeAgents.size());
        if (userCoachRetires) {
            ManagerNews.create(pGame, 4, R.string.news_retired_coach_user_title, R.string.news_retired_coach_user_body);
        }
        BlankDao.saveOrUpdateAll(allTeams);
        BlankDao.saveOrUpdateAll(coachesSave);
        BlankDao.saveOrUpdateAll(addCoachesSave);
        BlankDao.deleteAll(retiredCoaches);
        // Removed players are still saved here with their aged values; they are deleted a few
        // lines below.
        BlankDao.saveOrUpdateAll(freeAgents);
        // One Statistics object per removed player, carrying only that player, is passed to
        // deleteAll before the players themselves are deleted.
        List<Statistics> removeStatistics = new ArrayList<>();
        for (Player statsPlayer : removePlayers) {
            Statistics statistics = new Statistics(pGame.context);
            statistics.setPlayer(statsPlayer);
            removeStatistics.add(statistics);
        }
        BlankDao.deleteAll(removeStatistics);
        BlankDao.deleteAll(removePlayers);

        String userInitialSalaryCap = BlankUtils.formatToDollarM(userSalaryCapTmp);
        String userFinalSalaryCap = BlankUtils.formatToDollarM(userSalaryCap);
        ManagerNews.create(pGame, 4, R.string.news_salary_cap_title, R.string.news_salary_cap_body, userInitialSalaryCap, userFinalSalaryCap);

        // MIRAMOS SI MOSTRAR LA TABLA PARA ELEGIR EQUIPO
        if (Constants.GAME_MODE_CAREER.equals(pGame.gameMode)) {
            pGame.mustSelectTeam = true;
            BlankDao.saveOrUpdate(pGame);

            // NOTICIA CON LAS EXPECTATIVAS
            if (pGame.gmTeamPrestige >= 0) {
                ManagerNews.create(pGame, 1, R.string.news_objetive_title, R.string.team_expectations_happy, pGame.getUserTeam().name);
            } else {
                ManagerNews.create(pGame, 1, R.string.news_objetive_title, R.string.team_expectations_unhappy, pGame.getUserTeam().name);
            }
        }
        // Saves the news items queued by the ManagerNews.create calls above, including the
        // expectations item.
        BlankDao.saveOrUpdateAll(pGame.getSaveNewsList());
    }

    // ====================================================================================================================================================================================================
    public static void finishSeason1(Game pGame) {
        // Each loaded statistics row becomes a season record: its id is cleared, year and ssss are
        // stamped from the game, and the player's skill average and current team short name are
        // copied in, or an empty string for a player with no team.
        List<Statistics> allStatistics = BlankDaoExtra.getAllStatistics(new Statistics(pGame.context));
        Team team;
        for (Statistics statistics : allStatistics) {
            statistics.id = null;
            statistics.year = pGame.currentSeason;
            statistics.ssss = pGame.ssss;
            // Subtracting one gives the age during the season just played only if endingLeague has
            // already increased player ages; if called before it, the stored age would be one year
            // too low.
            statistics.age = statistics.getPlayer().age - 1;
            statistics.skillAverage = statistics.getPlayer().skillAverage;
            team = statistics.getPlayer().getTeam();
            if (team != null) {
                statistics.lastTeam = team.getShortName();
            } else {
                statistics.lastTeam = "";
            }
        }
        BlankDao.saveOrUpdateAll(allStatistics);
        // Match results are deleted only after the statistics copy has been saved.
        BlankDao.delete(new MatchResult(pGame.context));
    }

    public static void finishSeason2(Game pGame) {
        // Stored news is purged only in the listed seasons, e.g. after season 40 but not after
        // season 41; in every other season it builds up.
        int season = pGame.currentSeason;
        if (40 == season || 60 == season || 80 == season || 100 == season || 120 == season || 180 == season || 220 == season || 256 == season || 285 == season) {
            BlankDao.delete(new News(pGame.context));
        }
        // The finished season's leagues, draft rounds, matches and trades are deleted before the
        // new ones are created below.
        BlankDao.delete(new League(pGame.context));
        BlankDao.delete(new DraftRound(pGame.context));
        BlankDao.delete(new Match(pGame.context));
        BlankDao.delete(new Trade(pGame));
        List<DraftPlayer> deleteDraftPlayers = new ArrayList<>();
        List<DraftPlayer> allDraftPlayers = BlankDao.getAll(new DraftPlayer(pGame.context));
        // Draft players already assigned to a team are deleted; those without a team stay in the
        // pool given to ManagerCreate.draftPlayers.
        for (DraftPlayer draftPlayer : allDraftPlayers) {
            if (draftPlayer.getTeam() != null) {
                deleteDraftPlayers.add(draftPlayer);
            }
        }
        BlankDao.deleteAll(deleteDraftPlayers);

        // These run while currentSeason still holds the finished season's number; the increment
        // comes after them.
        ManagerCreate.leagueAndDraftRounds(pGame, pGame.getAllTeamList());
        ManagerCreate.draftPlayers(pGame, pGame.getAllDraftPlayers());
        ManagerCalendar.save(pGame);

        // Matchday restarts at 0 and the season moves up by one, so the new-season news reports
        // the new number.
        pGame.currentMatchday = 0;
        pGame.currentSeason = pGame.currentSeason + 1;

        int maxFreeAgents = 80;
        if (pGame.getAllPlayersWithoutTeam().size() > maxFreeAgents) {
            List<Player> deleteFreeAgents = new ArrayList<>();
            int toDelete = pGame.getAllPlayersWithoutTeam().size() - maxFreeAgents;
            Collections.sort(pGame.getAllPlayersWithoutTeam(), new PlayerComparator(1, 1));
            for (int i = 0; i < toDelete; i++) {
                i++;
                deleteFreeAgents.add(pGame.getAllPlayersWithoutTeam().get(i));
            }
        }
        ManagerNews.create(pGame, 4, R.string.news_new_season_title, R.string.news_new_season_body, pGame.currentSeason);
        BlankDao.saveOrUpdateAll(pGame.getSaveNewsList());
    }
    // ====================================================================================================================================================================================================


    // AUXILIARES =========================================================================================================================================================================================
    private static void calculateNewSalaryCap(Game pGame, Team pTeam) {

        // SACAMOS EL TIPO DE EQUIPO
        if (Math.abs(pTeam.getLeague().playoffsPosition) <= 5) {
            // Type comes from the absolute playoff position, whatever its sign: 0 to 5 gives 1, 6
            // to 10 gives 2, and anything further gives 3; e.g. -7 gives type 2. The team's League
            // must be present.
            pTeam.type = 1;
        } else if (Math.abs(pTeam.getLeague().playoffsPosition) <= 10) {
            pTeam.type = 2;
        } else {
            pTeam.type = 3;
        }

        // The cap grows by SALARY_CAP_MIN plus SALARY_CAP_PLUS for each place of absolute playoff
        // position; e.g. position -12 adds SALARY_CAP_MIN + 12 × SALARY_CAP_PLUS.
        int newSalaryCap = pTeam.salaryCap + Constants.SALARY_CAP_MIN + (Math.abs(pTeam.getLeague().playoffsPosition) * Constants.SALARY_CAP_PLUS);

        // PARTE 1: SI EL EQUIPO HA LLEGADO A PLAYOFF
        if (pTeam.getLeague().playoffsPosition > 0) {
            // Playoff teams, those with a positive position, lose SALARY_CAP_EXTRA for each stage
            // flag set. The flags are checked independently, so a team with all four set loses 1 +
            // 2 + 3 + 4 = 10 × SALARY_CAP_EXTRA.
            if (pTeam.getLeague().getIsInSeriesSemis()) {
                newSalaryCap -= Constants.SALARY_CAP_EXTRA;
            }
            if (pTeam.getLeague().getIsInSeriesConferenceFinal()) {
                newSalaryCap -= Constants.SALARY_CAP_EXTRA * 2;
            }
            if (pTeam.getLeague().getIsInSeriesWorldFinal()) {
                newSalaryCap -= Constants.SALARY_CAP_EXTRA * 3;
            }
            if (pTeam.getLeague().getIsChampion()) {
                newSalaryCap -= Constants.SALARY_CAP_EXTRA * 4;
            }
        }
        // PARTE 2: SI EL EQUIPO NO HA LLEGADO A PLAYOFF
        else {
            // Position 0 and every negative position land here, and the thresholds add up: -13
            // adds 1 × EXTRA, -14 adds 2 × EXTRA, and -15 or lower adds 1 + 2 + 1 + 3 = 7 × EXTRA;
            // -12 to 0 add nothing.
            if (pTeam.getLeague().playoffsPosition <= -13) {
                newSalaryCap += Constants.SALARY_CAP_EXTRA;
            }

            if (pTeam.getLeague().playoffsPosition <= -15) {
                newSalaryCap += Constants.SALARY_CAP_EXTRA * 2;
            }

            if (pTeam.getLeague().playoffsPosition <= -14) {
                newSalaryCap += Constants.SALARY_CAP_EXTRA;
            }
            if (pTeam.getLeague().playoffsPosition <= -15) {
                newSalaryCap += Constants.SALARY_CAP_EXTRA * 3;
            }
        }

        // Integer division by 20000 and then multiplication by 10000 halve the total and round it
        // down to a multiple of 10000; e.g. 90,035,000 becomes 4501 × 10000 = 45,010,000.
        newSalaryCap /= 20000;
        newSalaryCap *= 10000;

        pTeam.updateSalaryCap(newSalaryCap);
    }

    /**
     * Decides removal for one player and moves him on by one year. It deletes nothing itself; it
     * only adds players to pRemovePlayers, which endingLeague deletes later. There are three
     * paths: iidd 1280, potential 11, and every other player, and only that last path can add a
     * player to the list.
     */
    private static void removePlayers(List<Player> pRemovePlayers, Player pPlayer) {
        // At -1 a player cannot be removed unless the value is raised below, because draws start
        // at 0.
        int probability = -1;
        if (pPlayer.iidd != 1280) {
            if (pPlayer.potential != 11) {
                // Age 40 or more starts at 10; otherwise a player whose age is above his average
                // skill minus 40 starts at 1; e.g. age 30 with average 68 starts at 1 (30 > 28),
                // while with average 75 he stays at -1.
                if (pPlayer.age >= 40) {
                    probability = 10;
                } else if (pPlayer.age > pPlayer.getAverageSkillAll() - 40) {
                    probability = 1;
                }

                // Free agents gain one point for every two years over 24 (integer division), and
                // team players one point per year over 34; e.g. a 30-year-old free agent with
                // average 75 ends at -1 + 3 = 2, and a 37-year-old team player with average 70
                // ends at 1 + 3 = 4.
                if (pPlayer.getTeam() == null && pPlayer.age > 24) {
                    probability += (pPlayer.age - 24) / 2;
                } else if (pPlayer.getTeam() != null && pPlayer.age > 34) {
                    probability += pPlayer.age - 34;
                }

                // A player is marked when the draw is below probability, so a higher value means a
                // likelier removal. The rest of the update still runs for marked players, so their
                // news shows the increased age.
                int value = BlankUtils.getRandomValue(0, 10);
                if (value < probability) {
                    pRemovePlayers.add(pPlayer);
                }

                pPlayer.stateInjury = 0;
                pPlayer.stateEnergy = BlankUtils.getRandomValue(70, 90);
                pPlayer.age++;
                pPlayer.yearsLeague++;
                // skillAverage is taken before the random skill changes below, so it reflects last
                // season's skills.
                pPlayer.skillAverage = pPlayer.getAverageSkillAll();

                int tttt = BlankUtils.getRandomValue(-2, 2);
                pPlayer.tttt += tttt;

                int eeee = BlankUtils.getRandomValue(-3, 3);
                pPlayer.eeee += eeee;

                // Each roll is in -4..4 and some are shared: the ffff change also moves
                // skillBlock, one roll moves pass and physique, one moves rebound and exterior
                // shot, one moves interior shot and steal, and free throw has its own roll.
                int ffff = BlankUtils.getRandomValue(-4, 4);
                pPlayer.ffff += ffff;
                pPlayer.skillBlock += ffff;


                int skills = BlankUtils.getRandomValue(-4, 4);
                pPlayer.skillPass += skills;
                pPlayer.skillPhysique += skills;

                skills = BlankUtils.getRandomValue(-4, 4);
                pPlayer.skillRebound += skills;
                pPlayer.skillShotExterior += skills;

                skills = BlankUtils.getRandomValue(-4, 4);
                pPlayer.skillShotFree += skills;

                skills = BlankUtils.getRandomValue(-4, 4);
                pPlayer.skillShotInterior += skills;
                pPlayer.skillSteal += skills;

                // Contract years stop at 0, and a player without a team drops to zero salary.
                if (pPlayer.yearsContract > 0) {
                    pPlayer.yearsContract--;
                }
                if (pPlayer.getTeam() == null) {
                    pPlayer.salary = 0;
                }
            } else {
                // Potential 11 players never enter pRemovePlayers; instead they age and may be
                // reset below.
                pPlayer.age++;
                pPlayer.yearsContract--;
                pPlayer.yearsLeague++;
                pPlayer.skillAverage = pPlayer.getAverageSkillAll();

                // Resets are checked only above age 30 and in this order, so age 100 wins over any
                // numsChampion value; each reset returns early and skips the random drift.
                if (pPlayer.age > 30) {
                    if (pPlayer.age == 100) {
                        pPlayer.age = 22;
                        pPlayer.tttt = 38;
                        pPlayer.eeee = 52;
                        pPlayer.skillBlock = 80;
                        pPlayer.skillPass = 80;
                        pPlayer.skillPhysique = 80;
                        pPlayer.skillRebound = 80;
                        pPlayer.skillShotExterior = 80;
                        pPlayer.skillShotFree = 80;
                        pPlayer.skillShotInterior = 80;
                        pPlayer.skillSteal = 80;
                        pPlayer.ffff = 80;
                        pPlayer.salary = 1;
                        pPlayer.yearsContract = 1;
                        pPlayer.yearsLeague = 1;
                        return;
                    } else if (pPlayer.numsChampion == 20) {
                        pPlayer.age = 22;
                        pPlayer.tttt = 38;
                        pPlayer.eeee = 52;
                        pPlayer.skillBlock = 80;
                        pPlayer.skillPass = 80;
                        pPlayer.skillPhysique = 80;
                        pPlayer.skillRebound = 80;
                        pPlayer.skillShotExterior = 80;
                        pPlayer.skillShotFree = 80;
                        pPlayer.skillShotInterior = 80;
                        pPlayer.skillSteal = 80;
                        pPlayer.ffff = 80;
                        pPlayer.salary = 1;
                        pPlayer.yearsContract = 1;
                        pPlayer.yearsLeague = 1;
                        return;
                    } else if (pPlayer.numsChampion == 30) {
                        pPlayer.age = 20;
                        pPlayer.tttt = 40;
                        pPlayer.eeee = 55;
                        pPlayer.skillBlock = 90;
                        pPlayer.skillPass = 90;
                        pPlayer.skillPhysique = 90;
                        pPlayer.skillRebound = 90;
                        pPlayer.skillShotExterior = 90;
                        pPlayer.skillShotFree = 90;
                        pPlayer.skillShotInterior = 90;
                        pPlayer.skillSteal = 90;
                        pPlayer.ffff = 90;
                        pPlayer.salary = 1;
                        pPlayer.yearsContract = 1;
                        pPlayer.yearsLeague = 1;
                        return;
                    } else if (pPlayer.numsChampion == 50) {
                        // Unlike the other resets, this one sets numsChampion and yearsLeague to 0
                        // and leaves salary and contract as they were.
                        pPlayer.yearsLeague = 0;
                        pPlayer.numsChampion = 0;
                        pPlayer.age = 18;
                        pPlayer.tttt = 39;
                        pPlayer.eeee = 56;
                        pPlayer.skillBlock = 100;
                        pPlayer.skillPass = 100;
                        pPlayer.skillPhysique = 100;
                        pPlayer.skillRebound = 100;
                        pPlayer.skillShotExterior = 100;
                        pPlayer.skillShotFree = 100;
                        pPlayer.skillShotInterior = 100;
                        pPlayer.skillSteal = 100;
                        pPlayer.ffff = 100;
                        return;

                    }
                }

                // Without a reset the drift pairs skills as in the regular path but with narrower
                // ranges: -2..2 for tttt and eeee, and -3..3 for the rest.
                int tttt = BlankUtils.getRandomValue(-2, 2);
                pPlayer.tttt += tttt;

                int eeee = BlankUtils.getRandomValue(-2, 2);
                pPlayer.eeee += eeee;

                int ffff = BlankUtils.getRandomValue(-3, 3);
                pPlayer.ffff += ffff;
                pPlayer.skillBlock += ffff;

                int skills = BlankUtils.getRandomValue(-3, 3);
                pPlayer.skillPass += skills;
                pPlayer.skillPhysique += skills;

                skills = BlankUtils.getRandomValue(-3, 3);
                pPlayer.skillRebound += skills;
                pPlayer.skillShotExterior += skills;

                skills = BlankUtils.getRandomValue(-3, 3);
                pPlayer.skillShotFree += skills;

                skills = BlankUtils.getRandomValue(-3, 3);
                pPlayer.skillShotInterior += skills;
                pPlayer.skillSteal += skills;
            }

        } else {
            // This player is never marked for removal, and this branch changes his age, contract
            // and salary only through the resets. At 60 or older he is reset to age 20 with all
            // skills and ffff at 90.
            if (pPlayer.age >= 60) {
                pPlayer.age = 20;
                pPlayer.tttt = 40;
                pPlayer.eeee = 55;
                pPlayer.skillBlock = 90;
                pPlayer.skillPass = 90;
                pPlayer.skillPhysique = 90;
                pPlayer.skillRebound = 90;
                pPlayer.skillShotExterior = 90;
                pPlayer.skillShotFree = 90;
                pPlayer.skillShotInterior = 90;
                pPlayer.skillSteal = 90;
                pPlayer.ffff = 90;
                pPlayer.salary = 1;
                pPlayer.yearsContract = 1;
                pPlayer.yearsLeague = 1;
            } else {
                // From 33 to 59, while skillShotExterior is under 110, the eight skills gain a
                // flat boost: +3 below 40, +5 from 40 to 49 and +8 from 50, while ffff is left as
                // it is. Below 33 nothing changes.
                if (pPlayer.age >= 33) {
                    if (pPlayer.skillShotExterior < 110) {
                        int value = 3;
                        if (pPlayer.age >= 40) {
                            if (pPlayer.age < 50) {
                                value = 5;
                            } else {
                                value = 8;
                            }
                        }

                        pPlayer.skillBlock += value;
                        pPlayer.skillPass += value;
                        pPlayer.skillPhysique += value;
                        pPlayer.skillRebound += value;
                        pPlayer.skillShotExterior += value;
                        pPlayer.skillShotFree += value;
                        pPlayer.skillShotInterior += value;
                        pPlayer.skillSteal += value;


                        int tttt = BlankUtils.getRandomValue(-2, 2);
                        pPlayer.tttt += tttt;

                        int eeee = BlankUtils.getRandomValue(-2, 2);
                        pPlayer.eeee += eeee;
                    } else {
                        // Once skillShotExterior reaches 110, the boost is replaced by a reset to
                        // age 22 with skills at 80.
                        pPlayer.age = 22;
                        pPlayer.tttt = 38;
                        pPlayer.eeee = 52;
                        pPlayer.skillBlock = 80;
                        pPlayer.skillPass = 80;
                        pPlayer.skillPhysique = 80;
                        pPlayer.skillRebound = 80;
                        pPlayer.skillShotExterior = 80;
                        pPlayer.skillShotFree = 80;
                        pPlayer.skillShotInterior = 80;
                        pPlayer.skillSteal = 80;
                        pPlayer.ffff = 80;
                        pPlayer.salary = 1;
                        pPlayer.yearsContract = 1;
                        pPlayer.yearsLeague = 1;
                    }
                }
            }
        }
    }

    /**
     * Builds two lists of "name, age years." entries, one for user-team players and one for all
     * others with their team name or the free-agent label in front, and posts one news item for
     * each list that is not empty. Nothing is posted when pRemovePlayers is empty.
     */
    private static void generateRemovePlayersNews(Game pGame, List<Player> pRemovePlayers, int pFreeAgents) {
        if (!pRemovePlayers.isEmpty()) {
            String allNewsUser = "";
            String allNewsOther = "";
            String text;
            for (Player player : pRemovePlayers) {
                // The age shown has already been increased by removePlayers.
                text = player.age + " " + pGame.context.getString(R.string.element_years);
                if (player.getTeam() != null && player.getTeam().isUserTeam) {
                    // The newline goes only between entries, so the text neither starts nor ends
                    // with one.
                    if (allNewsUser.length() == 0) {
                        allNewsUser += player.getShortName() + ", " + text + ".";
                    } else {
                        allNewsUser += "\n" + player.getShortName() + ", " + text + ".";
                    }
                } else {
                    String team;
                    if (player.getTeam() == null) {
                        team = "(" + pGame.context.getString(R.string.free_agent) + ") ";
                    } else {
                        team = "(" + player.getTeam().name + ") ";
                    }

                    if (allNewsOther.length() == 0) {
                        allNewsOther += team + player.getShortName() + ", " + text + ".";
                    } else {
                        allNewsOther += "\n" + team + player.getShortName() + ", " + text + ".";
                    }
                }
            }

            if (allNewsOther.length() > 0) {
                // The other-players item also receives the removed count and pFreeAgents as format
                // arguments.
                ManagerNews.create(pGame, 4, R.string.news_retired_players_other_title, R.string.news_retired_players_other_body, pRemovePlayers.size(), allNewsOther, pFreeAgents);
            }
            if (allNewsUser.length() > 0) {
                ManagerNews.create(pGame, 4, R.string.news_retired_players_user_title, R.string.news_retired_players_user_body, allNewsUser);
            }
        }
    }
}
