/*
 * Runs the end-of-season contract renewals for every team in a game and then writes the changes
 * through BlankDao. manage walks all teams. For the user team it only builds a news message
 * listing expiring contracts by loyalty. For AI teams it decides right away whether the coach and
 * each player with no years left are renewed or released, using the two atemptToRenew overloads.
 * finishRenewals later releases whatever the user left unrenewed. Salaries, years and team links
 * are changed on the entities in memory, and the save calls at the end of each public method
 * persist them.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.ArrayList;
import java.util.List;

public class ManagerRenewals {

    /**
     * Makes a first offer and, if it fails, one retry; either success writes the new years and
     * salary onto the coach, otherwise team and coach are unlinked both ways and the salary is
     * zeroed.
     */
    private static void atemptToRenew(Team team, Coach coach) {
        final int MAX_YEARS_CONTRACT = 2;
        boolean renew = true;
        int[] salaryOffersArray = ManagerMarket.getSalaryOffers(coach);
        // The first salary index is drawn between 2 and length - 3, so the offer array is expected
        // to have at least five entries.
        int salaryIndex = BlankUtils.getRandomValueGauss(2, salaryOffersArray.length - 3);
        // Coaches aged 64 or more get at most 2 years; younger ones can get up to 4.
        int yearsContract = BlankUtils.getRandomValue(1, coach.age >= 64 ? MAX_YEARS_CONTRACT : 4);
        // the salary cap may be exceeded by up to 20%
        int salaryCapMax = team.salaryCap + (team.salaryCap / 5);
        // An offer succeeds only if the payroll plus the offer stays within the stretched cap and
        // a 0–100 roll beats the acceptance percent. For example, a cap of 1000 gives a limit of
        // 1000 + 200 = 1200, and 1004 gives 1004 + 200 because of integer division.
        renew = ((team.getCurrentSalary() + salaryOffersArray[salaryIndex]) <= salaryCapMax
                && BlankUtils.getRandomValue(0, 100) < ManagerMarket.getPercent(yearsContract, salaryIndex, coach.loyalty));
        if (!renew) {
            // If even the offer at index 0 fits under the cap, the retry can range up to the last
            // index; otherwise it is kept to the lower part of the array.
            if ((team.getCurrentSalary() + salaryOffersArray[0]) <= salaryCapMax) {
                salaryIndex = BlankUtils.getRandomValueGauss(2, salaryOffersArray.length - 1);
            } else {
                salaryIndex = BlankUtils.getRandomValueGauss(0, salaryOffersArray.length - 3);
            }
            yearsContract = BlankUtils.getRandomValue(1, coach.age < 64 ? 4 : MAX_YEARS_CONTRACT);
            renew = ((team.getCurrentSalary() + salaryOffersArray[salaryIndex]) <= salaryCapMax
                    && BlankUtils.getRandomValue(0, 100) < ManagerMarket.getPercent(yearsContract, salaryIndex, coach.loyalty - 1));
        }
        if (renew) {
            coach.yearsContract = yearsContract;
            coach.salary = salaryOffersArray[salaryIndex];
        } else {
            team.setCoach(null);
            coach.setTeam(null);
            coach.salary = 0;
        }
    }

    private static void atemptToRenew(Team team, Player player) {
        boolean renew = true;
        int[] salaryOffersArray = ManagerMarket.getSalaryOffers(player);
        // Same flow as the coach overload, except the contract length comes from
        // ManagerMarket.getYearsContract and there is no age limit here.
        int salaryIndex = BlankUtils.getRandomValueGauss(2, salaryOffersArray.length - 3);
        int yearsContract = ManagerMarket.getYearsContract(player);
        // the salary cap may be exceeded by up to 20%
        int salaryCapMax = team.salaryCap + (team.salaryCap / 5);
        renew = ((team.getCurrentSalary() + salaryOffersArray[salaryIndex]) <= salaryCapMax
                && BlankUtils.getRandomValue(0, 100) < ManagerMarket.getPercent(yearsContract, salaryIndex, player.loyalty));
        if (!renew) {
            if ((team.getCurrentSalary() + salaryOffersArray[0]) <= salaryCapMax) {
                salaryIndex = BlankUtils.getRandomValueGauss(2, salaryOffersArray.length - 1);
            } else {
                salaryIndex = BlankUtils.getRandomValueGauss(0, salaryOffersArray.length - 3);
            }
            yearsContract = ManagerMarket.getYearsContract(player);
            // Unlike the first attempt and the coach retry, this retry only rolls against the
            // percent and does not recheck the salary cap.
            renew = (BlankUtils.getRandomValue(0, 100) < ManagerMarket.getPercent(yearsContract, salaryIndex, player.loyalty - 1));
        }
        if (renew) {
            player.yearsContract = yearsContract;
            player.salary = salaryOffersArray[salaryIndex];
        } else {
            // Only the player side of the link is cleared here; the coach overload also calls
            // team.setCoach.
            player.setTeam(null);
            player.salary = 0;
        }
    }

    /**
     * Settles the user team after the user had the chance to renew. Anyone still at zero or fewer
     * years is released, and the team, its players and any released coach are saved.
     */
    public static void finishRenewals(Game game) {
        boolean remove = Boolean.FALSE;
        for (Player player : game.getUserTeam().getPlayers()) {
            if (player.yearsContract <= 0) {
                player.setTeam(null);
                player.salary = 0;
                player.yearsContract = 0;
                remove = Boolean.TRUE;
            }
        }
        // Releasing even one player clears the saved lineup and both star picks, since they may
        // point at players no longer on the roster.
        if (remove) {
            ManagerLineup.remove(game.getUserTeam());
            game.getUserTeam().setCoachStarOne(null);
            game.getUserTeam().setCoachStarTwo(null);
        }
        if (game.getUserTeam().getCoach() != null) {
            if (game.getUserTeam().getCoach().yearsContract <= 0) {
                game.getUserTeam().getCoach().setTeam(null);
                game.getUserTeam().getCoach().salary = 0;
                // The coach is saved while still reachable through the team, before the reference
                // is cleared on the next line.
                BlankDao.saveOrUpdate(game.getUserTeam().getCoach());
                game.getUserTeam().setCoach(null);

            }
        }
        BlankDao.saveOrUpdate(game.getUserTeam());
        BlankDao.saveOrUpdateAll(game.getUserTeam().getPlayers());
    }

    /**
     * Called when contracts have just run out. It tests yearsContract == 0 exactly, where
     * finishRenewals uses <= 0, and it collects changed AI players and coaches into lists so they
     * can be saved after the loop.
     */
    public static void manage(Game game) {
        List<Player> aiPlayerList = new ArrayList<>();
        List<Coach> aiCoachList = new ArrayList<>();
        Coach coach;
        for (Team team : game.getAllTeamList()) {
            String message = "";
            // The user team is never changed here; its coach and players with expiring contracts
            // only produce news lines.
            if (team.isUserTeam) {
                if (team.getCoach() != null) {
                    if (team.getCoach().yearsContract == 0) {
                        // Only loyalty values 1 to 5 add a line, each using its own string
                        // resource with the name filled in; any other value adds nothing.
                        if (team.getCoach().loyalty == 1) {
                            message = message + String.format(game.context.getString(R.string.news_renewals_loyalty_1), team.getCoach().name);
                        } else if (team.getCoach().loyalty == 2) {
                            message = message + String.format(game.context.getString(R.string.news_renewals_loyalty_2), team.getCoach().name);
                        } else if (team.getCoach().loyalty == 3) {
                            message = message + String.format(game.context.getString(R.string.news_renewals_loyalty_3), team.getCoach().name);
                        } else if (team.getCoach().loyalty == 4) {
                            message = message + String.format(game.context.getString(R.string.news_renewals_loyalty_4), team.getCoach().name);
                        } else if (team.getCoach().loyalty == 5) {
                            message = message + String.format(game.context.getString(R.string.news_renewals_loyalty_5), team.getCoach().name);
                        }
                    }
                }
            } else {
                // The AI lineup is built first so that getLineupPosition below reflects who
                // currently plays.
                ManagerLineup.auto(team);
                coach = team.getCoach();
                if (coach != null) {
                    if (coach.yearsContract == 0) {
                        aiCoachList.add(coach);
                        // The coach is kept in the running only when a 0–10 roll is no higher than
                        // his potential; otherwise he is released without an offer.
                        if (BlankUtils.getRandomValue(0, 10) <= coach.getPotential()) {
                            atemptToRenew(team, coach);
                        } else {
                            team.setCoach(null);
                            coach.setTeam(null);
                            coach.salary = 0;
                        }
                    }
                }

            }
            for (Player player : team.getPlayers()) {
                if (player.yearsContract == 0) {

                    if (team.isUserTeam) {
                        // A newline goes between entries, so the first entry (coach or player) has
                        // no leading separator.
                        if (!"".equals(message)) {
                            message = message + "\n";
                        }
                        if (player.loyalty == 1) {
                            message = message + String.format(game.context.getString(R.string.news_renewals_loyalty_1), player.getShortName());
                        } else if (player.loyalty == 2) {
                            message = message + String.format(game.context.getString(R.string.news_renewals_loyalty_2), player.getShortName());
                        } else if (player.loyalty == 3) {
                            message = message + String.format(game.context.getString(R.string.news_renewals_loyalty_3), player.getShortName());
                        } else if (player.loyalty == 4) {
                            message = message + String.format(game.context.getString(R.string.news_renewals_loyalty_4), player.getShortName());
                        } else if (player.loyalty == 5) {
                            message = message + String.format(game.context.getString(R.string.news_renewals_loyalty_5), player.getShortName());
                        }
                    } else {
                        aiPlayerList.add(player);
                        // A non-zero lineup position means the player is in the lineup, and such
                        // players always get an offer.
                        if (player.getLineupPosition() != 0) {
                            atemptToRenew(team, player);
                        } else {
                            // Bench players still get an offer if they are young with potential
                            // above 7, or older than 33 with an average skill above 80; anyone
                            // else is released.
                            if (player.age < 24 && player.potential > 7) {
                                atemptToRenew(team, player);
                            } else {
                                if (player.age > 33 && player.getAverageSkillAll() > 80) {
                                    atemptToRenew(team, player);
                                } else {
                                    player.setTeam(null);
                                    player.salary = 0;
                                }
                            }
                        }
                    }
                }
            }
            if (!team.isUserTeam) {
                // The temporary AI lineup is cleared again after it has been used for the renewal
                // decisions.
                ManagerLineup.remove(team);
            } else {
                if ("".equals(message)) {
                    // The news item is always created for the user team, with a fallback body when
                    // no contract expired.
                    message = game.context.getString(R.string.news_renewals_body_empty);
                }
                ManagerNews.create(game, 4, R.string.news_renewals_title, R.string.news_renewals_body, message);
            }
        }
        // Saving happens only after all teams are processed: news first, then teams, then the
        // collected AI players and coaches.
        BlankDao.saveOrUpdateAll(game.getSaveNewsList());
        BlankDao.saveOrUpdateAll(game.getAllTeamList());
        BlankDao.saveOrUpdateAll(aiPlayerList);
        BlankDao.saveOrUpdateAll(aiCoachList);
    }

}
