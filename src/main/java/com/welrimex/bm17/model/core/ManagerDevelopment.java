/*
 * Applies one day of change to a player: `player()` saves the player first, then runs injury, then
 * energy, then development, all mutating the same `Player` fields in that order. Development
 * builds up an `experience` balance from playing time, game score, age and potential. Once that
 * balance passes the threshold from `getPlayerDevelopmentValue`, it turns into a round of random
 * skill changes. User-team players get news items when their injury status, potential or average
 * skill changes.
 */
package com.welrimex.bm17.model.core;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;

public class ManagerDevelopment {

	/**
	 * With `minutes == 0`, only the injury and free-agent decay rules apply; otherwise a
	 * performance roll may fire. The age drift, the rare potential change and the
	 * experience-to-skill conversion then run in every case.
	 */
	private static void develop(Game game, Player player, int minutes, double gameScore) {
		if (minutes == 0) {
			if (player.stateInjury != 0) {
				// Longer injuries give a higher threshold for the skill-loss roll. For example,
				// `stateInjury` 30 gives chance 1, so the roll over 0..(physique+energy)*2 must
				// come out 0.
				int chance = player.stateInjury < 10 ? 0 : player.stateInjury < 50 ? 1 : player.stateInjury < 100 ? 2 : 3;
				if (BlankUtils.getRandomValue(0, (player.skillPhysique + player.stateEnergy) * 2) < chance)
					ManagerDevelopment.developSkills(game, player, false);
			}
			// Players older than 22 who have no team lose experience, more the further age sits
			// above potential.
			if (player.age > 22 && player.getTeam() == null)
				player.experience -= BlankUtils.getRandomValue(0, (player.age - player.potential) / 2);
		} else {
			// The roll succeeds more often with more minutes: 0 minutes is never here, 1 minute
			// needs a value below 2, and 48 minutes needs a value below 49.
			if (BlankUtils.getRandomValue(0, 120) < (1 + minutes)) {
				// The first three cases are standout or poor games for veterans or young players;
				// each triggers an immediate skill round plus news using `getTeam().name`.
				if (player.age > 30 && player.getAverageSkillAll() > 80 && gameScore > 30.0) {
					ManagerDevelopment.developSkills(game, player, false);
					ManagerNews.create(game, player, 10, R.string.news_player_performance_awesome_title,
							R.string.news_player_performance_awesome_body, player.getShortName(), player.getTeam().name);
				} else if (player.age < 22 && player.getAverageSkillAll() < 85 && gameScore > 25.0) {
					ManagerDevelopment.developSkills(game, player, true);
					ManagerNews.create(game, player, 10, com.welrimex.nbajl2019.R.string.news_player_performance_awesome_title1,
							com.welrimex.nbajl2019.R.string.news_player_performance_awesome_body1, player.getShortName(), player.getTeam().name);
				} else if (player.age > 28 && player.getAverageSkillAll() > 80 && gameScore <= 10.0) {
					ManagerDevelopment.developSkills(game, player, false);
					ManagerNews.create(game, player, 10, R.string.news_player_performance_bad_title,
							R.string.news_player_performance_bad_body, player.getShortName(), player.getTeam().name);
				} else {
					// `ratingOne` and `ratingTwo` are the lower and higher of the rounded game
					// score and the potential, so the random gain lies between them before
					// division.
					int ratingOne = BlankObj.toInteger(gameScore) < player.potential ? BlankObj.toInteger(gameScore) : player.potential;
					int ratingTwo = BlankObj.toInteger(gameScore) > player.potential ? BlankObj.toInteger(gameScore) : player.potential;
					// The divisor is 3 from age 22 upward and 2 below it. For example, a
					// 20-year-old with score 14 and potential 8 gains a value from 8..14, halved.
					int divide = player.age >= 22 ? 3 : player.age >= 32 ? 3 : player.age >= 30 ? 3 : 2;
					player.experience += BlankUtils.getRandomValue(ratingOne, ratingTwo) / divide;
				}
			}
		}
		// Under 30, experience tends to rise by up to (30-age)*2, plus 5 more at potential 9 or
		// above; from 30, it can fall by up to (age-20)*3.
		if (player.age < 30 && player.potential + 5 > BlankUtils.getRandomValue(0, 16)) {
			player.experience += BlankUtils.getRandomValue(0, (30 - player.age) * 2);
			if (player.potential >= 9)
				player.experience += 5;
		} else if (player.age >= 30 && player.potential + 6 < BlankUtils.getRandomValue(0, 35)) {
			player.experience -= BlankUtils.getRandomValue(0, (player.age - 20) * 3);
		}
		// Potential 11 is never changed here; otherwise a rare roll moves it by -1, 0 or +1
		// through `updatePotential`.
		if (player.potential != 11 && BlankUtils.getRandomValue(0, 500) == 0) {
			int potentialOld = player.potential;
			player.updatePotential(player.potential + BlankUtils.getRandomValue(-1, 1));
			// A move to 10 is undone half the time by writing the old value back directly.
			if (player.potential == 10 && BlankUtils.getRandomValue(0, 1) == 0)
				player.potential = potentialOld;
			else if (player.potential != potentialOld && player.getTeam() != null && player.getTeam().isUserTeam) {
				if (potentialOld < player.potential) {
					ManagerNews.create(game, player, 3, R.string.news_player_improved_potential_title,
							R.string.news_player_improved_potential_body, player.getShortName());
				} else {
					ManagerNews.create(game, player, 2, R.string.news_player_decline_potential_title,
							R.string.news_player_decline_potential_body, player.getShortName());
				}
			}
		}
		int target = ManagerDevelopment.getPlayerDevelopmentValue(player);
		// Either sign of `experience` can trigger a conversion. The threshold is removed from the
		// balance, pulling it back toward zero, and the sign chooses improve or decline.
		if (Math.abs(player.experience) > target) {
			boolean isImproving = true;
			if (player.experience > target) {
				player.experience -= target;
			} else {
				player.experience += target;
				isImproving = false;
			}
			ManagerDevelopment.developSkills(game, player, isImproving);
		}
	}

	/**
	 * Rolls each of skills 1..8 separately. Increase rolls change a skill by -1..2 and decrease
	 * rolls by -2..1, so either direction can still move a single skill the other way.
	 */
	private static void developSkills(Game game, Player player, boolean shouldIncrease) {
		int skillOld = 0;
		// Only user-team players get a non-zero snapshot; `skillOld` stays 0 for others, which
		// later blocks their news.
		if (player.getTeam() != null && player.getTeam().isUserTeam)
			skillOld = player.getAverageSkillAll();
		for (int skillIndex = 1; skillIndex <= 8; skillIndex++) {
			int skillChange = 0;
			// Up to age 30, a higher position base plus potential means more skills change; after
			// 30, that same sum lowers the odds.
			if (player.age <= 30)
				skillChange = 7 + (Player.getBaseOfPosition(player.positionFirst, skillIndex) + player.potential);
			else
				skillChange = 7 + (30 - Player.getBaseOfPosition(player.positionFirst, skillIndex) - player.potential);
			if (BlankUtils.getRandomValue(0, 150) < skillChange) {
				int skillCurrent = player.getSkill(skillIndex);
				if (shouldIncrease)
					player.updateSkill(skillIndex, skillCurrent + BlankUtils.getRandomValue(-1, 2));
				else
					player.updateSkill(skillIndex, skillCurrent + BlankUtils.getRandomValue(-2, 1));
			}
		}
		if (skillOld != 0 && player.getTeam() != null && player.getTeam().isUserTeam && skillOld != player.getAverageSkillAll()) {
			if (skillOld < player.getAverageSkillAll()) {
				ManagerNews.create(game, player, 3, R.string.news_player_improved_title, R.string.news_player_improved_body,
						player.getShortName(), skillOld, player.getAverageSkillAll());
			} else {
				ManagerNews.create(game, player, 2, R.string.news_player_decline_title, R.string.news_player_decline_body,
						player.getShortName(), skillOld, player.getAverageSkillAll());
			}
		}
	}

	/**
	 * Energy recovers when resting and drains when playing; `updateStateEnergy` receives the
	 * combined delta.
	 */
	private static void energy(Player player, int minutes) {
		int change = 0;
		// The physique roll gives a bonus of up to 5 on both paths, and it succeeds more often for
		// young players with high physique.
		if (BlankUtils.getRandomValue(0, player.age + 31) < player.skillPhysique)
			change = 0 + BlankUtils.getRandomValue(0, 5);
		if (minutes == 0) {
			change += BlankUtils.getRandomValue(0, 5);
			// A resting player may get a third bonus when a roll scaled by low potential beats
			// current energy.
			if (BlankUtils.getRandomValue(0, 99 - player.potential) > player.stateEnergy)
				change += BlankUtils.getRandomValue(0, 5);
		} else {
			// Playing costs up to a third of the minutes plus 1 for starters, minus any physique
			// bonus.
			change = change - (BlankUtils.getRandomValue(0, minutes / 3) + (player.getLineupIsStarter() ? 1 : 0));
		}
		player.updateStateEnergy(player.stateEnergy + change);
	}

	/**
	 * Gives the experience threshold for one skill round. For example, age 25, average 70,
	 * potential 5 and coach `techDev` 2 gives 68+120-10-24 = 154. Age 32, average 90 and potential
	 * 6 gives 90+112+12 = 214, and then 214-71 = 143 because average is at least 85.
	 */
	public static int getPlayerDevelopmentValue(Player player) {
		int value = 0;
		if (player.age <= 30) {
			value += ((player.getAverageSkillAll() - 36) * 2) + ((player.age - 10) * 8) - (player.potential * 2);
			// A coach's `techDev` lowers the threshold for under-30 players, so they develop
			// faster.
			value += (player.getTeam() != null && player.getTeam().getCoach() != null)
					? (player.getTeam().getCoach().techDev * -12) : 0;
			// Under 30, high averages raise the threshold (doubled at 96+, ×1.5 at 85+); over 30,
			// they lower it instead.
			if (player.getAverageSkillAll() >= 96)
				value += value;
			else if (player.getAverageSkillAll() >= 85)
				value += (value / 2);
		} else {
			value += (player.getAverageSkillAll() + ((46 - player.age) * 8) + (player.potential * 2));
			if (player.getAverageSkillAll() >= 96)
				value -= (value / 2);
			else if (player.getAverageSkillAll() >= 85)
				value -= (value / 3);
		}
		return value;
	}

	/**
	 * Only a healthy player rolls for a new injury; an injured player instead counts one day down.
	 */
	private static void injury(Game game, Player player, int minutes) {
		// More minutes shrink the roll range, so the 5-point cutoff hits more often, but an injury
		// also needs minutes above 0 and the team's `getMoreInjuries()` flag.
		if (player.stateInjury == 0 && BlankUtils.getRandomValue(0, 99 - minutes) < 5) {
			if (minutes > 0 && player.getTeam().getMoreInjuries()
					&& BlankUtils.getRandomValue(minutes, 99) > (player.stateEnergy + player.skillPhysique) / 2) {
				// Of values 0..100, 99 and up give a long injury, 95 and up a medium one, 80 and
				// up a short one; lower values leave the player healthy.
				int value = BlankUtils.getRandomValue(0, 100);
				if (value >= 99)
					player.stateInjury = BlankUtils.getRandomValue(50, 180);
				else if (value >= 95)
					player.stateInjury = BlankUtils.getRandomValue(8, 50);
				else if (value >= 80)
					player.stateInjury = BlankUtils.getRandomValue(2, 8);
				if (player.stateInjury != 0 && player.getTeam() != null && player.getTeam().isUserTeam)
					ManagerNews.create(game, 5, R.string.news_player_injured_title, R.string.news_player_injured_body,
							player.getShortName(), player.stateInjury - 1);
			}
		} else if (player.stateInjury > 0) {
			player.stateInjury -= 1;
			if (player.stateInjury == 0 && player.getTeam() != null && player.getTeam().isUserTeam) {
				ManagerNews.create(game, 12, R.string.news_player_recovery_title, R.string.news_player_recovery_body,
						player.getShortName());
			}
		}
	}

	public static void player(Game game, Player player, int minutes, double gameScore) {
		// The save comes before any change, so the mutations in the three calls below are not part
		// of this save.
		player.save();
		ManagerDevelopment.injury(game, player, minutes);
		ManagerDevelopment.energy(player, minutes);
		ManagerDevelopment.develop(game, player, minutes, gameScore);
	}

}
