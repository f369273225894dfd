/*
 * Runs free-agent signing rounds. In each round, non-user teams make at most one offer, the user
 * team can attach a prepared `Offer`, and each free agent then picks from the offers it holds.
 * `manage` keeps calling `manageRound` with no user offer until every non-user team has more than
 * 15 players. A team that finds no one and still needs players gets a freshly created draft player
 * instead. Salary indices come from a Gaussian roll and are nudged by `changeSalaryOffer` within
 * what the team can pay.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.model.comparators.OfferComparator;
import com.welrimex.bm17.model.comparators.PlayerComparator;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;

import java.util.Collections;
import java.util.List;

/** Manager de assinaturas dos agentes livres */
public class ManagerFreeAgency {

	/** Gerencia as assinaturas dos agentes livres */
	public static void manage(Game game) {
		// `resetLists` comes first so the count below sees the rosters saved by the previous
		// round.
		game.resetLists();
		int countEmptyTeams = 0;
		for (Team team : game.getAllTeamList()) {
			if (!team.isUserTeam && team.getPlayers().size() <= 15)
				countEmptyTeams++;
		}
		if (countEmptyTeams > 0) {
			ManagerFreeAgency.manageRound(game, null);
			// Recursion repeats rounds until no non-user team has 15 or fewer players; each round
			// can fill such a team with a created player.
			ManagerFreeAgency.manage(game);
		}
	}

	public static boolean manageRound(Game game, Offer offer) {
		List<Player> playersList = game.getAllPlayersWithoutTeam();
		Collections.sort(playersList, new PlayerComparator(1, -1));
		/** cada time */
		for (Team team : game.getAllTeamList()) {
			if (team.isUserTeam) {
				// The user team never generates offers itself; it only has the given offer placed
				// on the matching free agent.
				if (offer != null && offer.player != null) {
					offer.team = team;
					for (Player player : playersList) {
						if (player.equals(offer.player)) {
							player.getOfferList().add(offer);
							break;
						}
					}
				}
				continue;
			}
			int salaryAvailable = ManagerFreeAgency.getSalaryAvailable(team);
			int weakPosition = team.getWeakerPosition();
			// `needPlayers` means 16 or fewer players; a team with 17 or more that has a weak
			// position still skips the round.
			boolean needPlayers = team.getPlayers().size() <= 16 ? true : false;
			boolean needPositions = weakPosition != 0 ? true : false;
			boolean canSign = team.getPlayers().size() < 17 ? true : false;
			if (!needPlayers && !(needPositions && canSign))
				continue;
			boolean signedAnyone = Boolean.FALSE;
			/** cada agente livre */
			for (Player player : playersList) {
				// The Gaussian index starts the offer near the middle of the player's salary
				// scale; the moves below shift it by one step at a time.
				int salaryIndex = BlankUtils.getRandomValueGauss(0, 8);
				int[] salary_values = ManagerMarket.getSalaryOffers(player);
				int desire = 0;
				if (needPlayers)
					desire += 3;
				if (needPositions
						&& (player.positionFirst == weakPosition || player.positionSecond == weakPosition)) {
					desire += 4;
					salaryIndex = ManagerFreeAgency.changeSalaryOffer(salary_values, salaryIndex, salaryAvailable, 1);
				} else {
					salaryIndex = ManagerFreeAgency.changeSalaryOffer(salary_values, salaryIndex, salaryAvailable, -1);
				}
				// Above an 85 average, the index moves up two steps; each step still needs
				// `changeSalaryOffer` to accept it.
				if (player.getAverageSkillAll() > 85) {
					desire += 4;
					salaryIndex = ManagerFreeAgency.changeSalaryOffer(salary_values, salaryIndex, salaryAvailable, +1);
					salaryIndex = ManagerFreeAgency.changeSalaryOffer(salary_values, salaryIndex, salaryAvailable, +1);
				} else if (player.getAverageSkillAll() >= 80) {
					desire += 2;
					salaryIndex = ManagerFreeAgency.changeSalaryOffer(salary_values, salaryIndex, salaryAvailable, +1);
				} else if (player.getAverageSkillAll() <= 70) {
					desire -= 1;
					salaryIndex = ManagerFreeAgency.changeSalaryOffer(salary_values, salaryIndex, salaryAvailable, -1);
				}
				// `desire` works as a probability. For example, needing players (3) plus a
				// weak-position match (4) gives 7, so the roll passes when it is below 7.
				if (BlankUtils.getRandomValue(0, 10) >= desire)
					continue;
				// Salaries up to 1,500,000 are always allowed, even above the available amount.
				if (salary_values[salaryIndex] > 1500000 && salary_values[salaryIndex] > salaryAvailable)
					continue;
				int years = ManagerMarket.getYearsContract(player);
				if (team.getPlayers().size() >= 13 && player.getAverageSkillAll() < 75) {
					years = 1;
				} else if (player.getAverageSkillAll() > 85 && years < 3 && player.age <= 30) {
					years += 2;
				} else if (player.getAverageSkillAll() >= 80 && years < 4) {
					years += 1;
				} else if (player.getAverageSkillAll() <= 70 && years > 1) {
					years -= 1;
				}
				Offer offerNew = new Offer(salary_values[salaryIndex], salaryIndex, years, team);
				// In a user-offer round, or when the player has no offers yet, the offer is always
				// added. Otherwise it is added only if `OfferComparator` does not rank it after
				// the player's first offer.
				if (offer != null || player.getOfferList().isEmpty()) {
					player.getOfferList().add(offerNew);
					signedAnyone = Boolean.TRUE;
					// Each team stops after adding one offer per round.
					break;
				} else if (new OfferComparator().compare(offerNew, player.getOfferList().get(0)) != 1) {
					player.getOfferList().add(offerNew);
					signedAnyone = Boolean.TRUE;
					break;
				}
			}
			if (!signedAnyone && needPlayers) {
				Player free;
				if (needPositions)
					free = ManagerCreate.createDraftPlayer(game, weakPosition).getPlayer();
				else
					free = ManagerCreate.createDraftPlayer(game, BlankUtils.getRandomValue(1, 5)).getPlayer();
				free.setTeam(team);
				// The created player gets the salary at index 4 of its own offer scale.
				free.salary = ManagerMarket.getSalaryOffers(free)[4];
				free.yearsContract = ManagerMarket.getYearsContract(free);
				if (team.getPlayers().size() >= 13)
					free.yearsContract = 1;
				BlankDao.saveOrUpdate(free);
			}
		}
		Boolean offerAccept = Boolean.FALSE;
		for (Player player : playersList) {
			if (!player.getOfferList().isEmpty()) {
				Collections.sort(player.getOfferList(), new OfferComparator());
				// Rounds started from `manage` always sign the player to the best offer after
				// sorting.
				if (offer == null) {
					player.salary = player.getOfferList().get(0).salary;
					player.yearsContract = player.getOfferList().get(0).yearsContract;
					player.setTeam(player.getOfferList().get(0).team);
					if (player.getOfferList().get(0).team.isUserTeam)
						offerAccept = Boolean.TRUE;
					continue;
				}
				for (Offer aux : player.getOfferList()) {
					// In a user-offer round, each offer in sorted order gets a `getPercent`
					// acceptance roll, with a bonus of 5 when there are competing offers; the
					// player may end up accepting none.
					int bonus = player.getOfferList().size() > 1 ? 5 : 4;
					int accept = BlankUtils.getRandomValue(0, 100);
					if (accept < ManagerMarket.getPercent(aux.yearsContract, aux.salaryOffer, bonus)) {
						player.salary = aux.salary;
						player.yearsContract = aux.yearsContract;
						player.setTeam(aux.team);
						if (aux.team.isUserTeam)
							offerAccept = Boolean.TRUE;
						break;
					}
				}
			}
		}
		BlankDao.saveOrUpdateAll(playersList);
		return offerAccept;
	}

	/**
	 * Moves the index by `offset` only if the target stays inside the array and its salary is at
	 * most 1,500,000 or within `salaryAvailable`; otherwise the index stays where it was.
	 */
	private static int changeSalaryOffer(int[] salaryValues, int salaryIndex, int salaryAvailable, int offset) {
		return (salaryIndex + offset >= 0 && salaryIndex + offset < salaryValues.length
				&& (salaryValues[salaryIndex + offset] <= 1500000
						|| salaryValues[salaryIndex + offset] <= salaryAvailable)) ? salaryIndex + offset : salaryIndex;
	}

	private static int getSalaryAvailable(Team team) {
		int salaryAvailable = team.salaryCap - team.getCurrentSalary();
		int playersSize = team.getPlayers().size();
		// The 1,500,000 floor applies only before the roster deduction. For example, 10,000,000 of
		// cap room with 11 players and a random 1 becomes 10,000,000 - 1,500,000×3 = 5,500,000,
		// and large deductions can push the result below the floor.
		if (salaryAvailable < 1500000) {
			salaryAvailable = 1500000;
		} else if (playersSize < 13) {
			salaryAvailable -= 1500000 * (13 - playersSize + BlankUtils.getRandomValue(0, 2));
		}
		return salaryAvailable;
	}

}
