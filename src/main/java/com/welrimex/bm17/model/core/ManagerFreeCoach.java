/*
 * Fills coach vacancies for non-user teams from the pool of free coaches. `manage` signs directly,
 * giving each open team the first free coach whose rolled salary fits, and creates a random coach
 * where none fits. `manageRound` collects at most one offer per open team, plus an optional user
 * offer, and then every coach with offers takes the best one after sorting. Both methods use the
 * same salary-room rule as free-agent player signing.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.comparators.CoachComparator;
import com.welrimex.bm17.model.comparators.OfferComparator;
import com.welrimex.bm17.model.comparators.TeamComparator;
import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

public class ManagerFreeCoach {

	/**
	 * Same rule as for free-agent players: the room is raised to at least 1,500,000, then reduced
	 * by 1,500,000 for each open place under 13 plus a random 0..2 more.
	 */
	private static int getSalaryAvailable(Team team) {
		int salaryAvailable = team.salaryCap - team.getCurrentSalary();
		int playersSize = team.getPlayers().size();
		if (salaryAvailable < 1500000) {
			salaryAvailable = 1500000;
		} else if (playersSize < 13) {
			salaryAvailable -= 1500000 * (13 - playersSize + BlankUtils.getRandomValue(0, 2));
		}
		return salaryAvailable;
	}

	public static void manage(Game game) {
		// Teams are sorted before the loop, so the order decides which team gets first pick of the
		// sorted coaches.
		Collections.sort(game.getAllTeamList(), new TeamComparator(1, -1));
		Collections.sort(game.getAllCoachesWithoutTeam(), new CoachComparator());
		/** cada time */
		for (Team team : game.getAllTeamList()) {
			if (team.isUserTeam || team.getCoach() != null)
				continue;
			int salaryAvailable = ManagerFreeCoach.getSalaryAvailable(team);
			/** cada treinador livre */
			for (Coach coach : game.getAllCoachesWithoutTeam()) {
				// The free-coach list is not rebuilt during the loop, so coaches signed by an
				// earlier team are skipped by checking `getTeam()`.
				if (coach.getTeam() != null)
					continue;
				// The index comes from a Gaussian roll over 1..7, and the coach is taken only if
				// that salary fits.
				int salaryIndex = BlankUtils.getRandomValueGauss(1, 7);
				int[] salary_values = ManagerMarket.getSalaryOffers(coach);
				if (salary_values[salaryIndex] > salaryAvailable)
					continue;
				coach.salary = salary_values[salaryIndex];
				coach.yearsContract = ManagerMarket.getYearsContract(coach);
				coach.setTeam(team);
				team.setCoach(coach);
				break;
			}
			// A team left without a coach gets a newly created one, so every non-user team leaves
			// this loop with a coach.
			if (!team.isUserTeam && team.getCoach() == null) {
				Coach newCoach = ManagerCreate.createCoachRandom(game);
				newCoach.setTeam(team);
				BlankDao.saveOrUpdate(newCoach);
			}
		}
		BlankDao.saveOrUpdateAll(game.getAllCoachesWithoutTeam());
		// Lists are reset after saving, so later reads show the new assignments.
		game.resetLists();
	}

	public static boolean manageRound(Game game, Offer offer) {
		List<Coach> coachesList = game.getAllCoachesWithoutTeam();
		Collections.sort(coachesList, new CoachComparator());
		
		for (Team team : game.getAllTeamList()) {
			if (team.isUserTeam) {
				if (offer != null && offer.coach != null) {
					offer.team = team;
					for (Coach coach : coachesList) {
						if (coach.equals(offer.coach)) {
							coach.getOfferList().add(offer);
							break;
						}
					}
				}
				continue;
			} else if (team.getCoach() != null)
				continue;
			int salaryAvailable = ManagerFreeCoach.getSalaryAvailable(team);
			/** cada treinador livre */
			for (Coach coach : coachesList) {
				int salaryIndex = BlankUtils.getRandomValueGauss(0, 8);
				int[] salary_values = ManagerMarket.getSalaryOffers(coach);
				// Higher potential moves the index up by 2 or 1 steps when the target salary is at
				// most 1,500,000 or within room. Potential 3 or lower moves it down 1. The `< 7`
				// and `< 8` guards keep the shifted index at 8 or below.
				if (coach.getPotential() >= 9 && salaryIndex < 7
						&& (salary_values[salaryIndex + 2] <= 1500000 || salary_values[salaryIndex + 2] <= salaryAvailable)) {
					salaryIndex += 2;
				} else if (coach.getPotential() >= 7 && salaryIndex < 8
						&& (salary_values[salaryIndex + 1] <= 1500000 || salary_values[salaryIndex + 1] <= salaryAvailable)) {
					salaryIndex += 1;
				} else if (coach.getPotential() <= 3 && salaryIndex > 0) {
					salaryIndex -= 1;
				}
				// The coin flip means a team offers to a given coach only half the time; unlike
				// player offers, even salaries under 1,500,000 must fit in the room here.
				if (BlankUtils.getRandomValue(0, 1) != 0 || salary_values[salaryIndex] > salaryAvailable)
					continue;
				int years = ManagerMarket.getYearsContract(coach);
				if (coach.getPotential() >= 9 && years < 3 && coach.age < 65) {
					years += 2;
				} else if (coach.getPotential() >= 7 && years < 4) {
					years += 1;
				} else if (coach.getPotential() <= 3 && years > 1) {
					years -= 1;
				}
				coach.getOfferList().add(new Offer(salary_values[salaryIndex], salaryIndex, years, team));
				// One offer per team per round.
				break;
			}
		}
		Boolean offerAccept = Boolean.FALSE;
		// Coaches do not roll for acceptance: any coach with offers takes the first one after
		// `OfferComparator` sorts them.
		for (Coach coach : coachesList) {
			if (coach.getOfferList().size() > 0) {
				Collections.sort(coach.getOfferList(), new OfferComparator());
				coach.salary = coach.getOfferList().get(0).salary;
				coach.yearsContract = coach.getOfferList().get(0).yearsContract;
				coach.setTeam(coach.getOfferList().get(0).team);
				if (coach.getOfferList().get(0).team.isUserTeam)
					offerAccept = Boolean.TRUE;
			}
		}
		BlankDao.saveOrUpdateAll(coachesList);
		return offerAccept;
	}

}
