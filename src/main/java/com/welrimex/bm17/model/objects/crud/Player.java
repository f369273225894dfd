/*
 * Holds one stored player record together with the state used while a match is played, and derives
 * lineup, value and match ratings from it. The team reference is loaded through BlankDao the first
 * time getTeam finds it not yet loaded, and most methods go through getTeam, so they need the
 * player to have a team. Lineup methods find this player in the team's ten starter and substitute
 * slots by equals. The position weights in getBaseOfPosition feed getAverageForPosition, which in
 * turn feeds getValue, getValueMarket, getValueLineup and toString. getMatchSkill adds the
 * physique, energy, position and star modifiers and the match bonuses on top of a raw skill.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.R;
import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.activities.BlankBaseActivity;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.dao.annotations.BlankTransient;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class Player extends BlankDaoObject {

	public Player(Context context) {
		super(context);
	}

	public String image;

	public String name;

	public Integer age;

	public Integer stateInjury;

	/**
	 * Kept within 10..99 when written through updateStateEnergy; getModifierEnergy turns the
	 * shortfall below 99 into a penalty.
	 */
	public Integer stateEnergy;

	public Integer skillAverage;

	public Integer skillPhysique;

	public Integer skillBlock;

	public Integer skillSteal;

	public Integer skillRebound;

	public Integer skillPass;

	public Integer skillShotInterior;

	public Integer skillShotExterior;

	public Integer skillShotFree;

	/**
	 * Position codes 1 to 5 are shared with getShortPosition, the lineup slots and
	 * getBaseOfPosition; a positionSecond of 0 means the player has no second position.
	 */
	public Integer positionFirst;

	public Integer positionSecond;

	private Team team;

	/**
	 * Kept within 1..11 when written through updatePotential.
	 */
	public Integer potential;

	public Integer loyalty;

	public Integer salary;

	public Integer numsChampion;

	public Integer yearsLeague;

	public Integer yearsContract;

	public Integer experience;

	public Integer eeee;

	public Integer ffff;

	public Integer tttt;

	public Integer draft;

	public Integer iidd;

	@BlankTransient
	public Team auxNewsTeam;

	/**
	 * Lazily drawn base value; getRandomLineup adds or removes 12 to mark whether the player is
	 * currently a coach star.
	 */
	@BlankTransient
	private Integer randomLineup;

	@BlankTransient
	private Integer matchBonoAttack;

	@BlankTransient
	private Integer matchBonoDefense;

	@BlankTransient
	private MatchResult matchResult;

	@BlankTransient
	private List<Offer> offerList;

	// Fields

	public Team getTeam() {
		if (team != null && team.isNotLoaded()) {
			BlankDao.loadById(team);
		}
		return team;
	}

	public void setTeam(Team team) {
		this.team = team;
	}

	public Integer getRandomLineup() {
		// The base draw happens once, so the lineup value stays the same across calls until
		// setRandomLineup changes it.
		if (randomLineup == null) {
			randomLineup = BlankUtils.getRandomValue(0, 3);
		}

		// A value of 3 or less means no star bonus has been applied yet. For example, a draw of 2
		// becomes 14 once the player is one of the coach stars, and goes back to 2 when the player
		// is no longer one.
		if (randomLineup <= 3 && getTeam() != null && (equals(getTeam().getCoachStarOne()) || equals(getTeam().getCoachStarTwo()))) {
			randomLineup = randomLineup + 12;
		} else if (randomLineup > 3 && getTeam() != null && !equals(getTeam().getCoachStarOne()) && !equals(getTeam().getCoachStarTwo())) {
			randomLineup = randomLineup - 12;
		}

		return randomLineup;
	}

	public void setRandomLineup(Integer value) {
		randomLineup = value;
	}

	public Integer getMatchBonoAttack() {
		if (matchBonoAttack == null) {
			matchBonoAttack = 0;
		}
		return matchBonoAttack;
	}

	public void setMatchBonoAttack(Integer matchBonoAttack) {
		this.matchBonoAttack = matchBonoAttack;
	}

	public Integer getMatchBonoDefense() {
		if (matchBonoDefense == null) {
			matchBonoDefense = 0;
		}
		return matchBonoDefense;
	}

	public void setMatchBonoDefense(Integer matchBonoDefense) {
		this.matchBonoDefense = matchBonoDefense;
	}

	public MatchResult getMatchResult() {
		// Created once and cached. Its name and minutes are therefore taken from the lineup at the
		// moment of the first call, and later lineup changes do not update them.
		if (matchResult == null) {
			matchResult = new MatchResult(context);
			matchResult.setPlayer(this);
			matchResult.name = getShortPosition(getLineupPosition()) + ": " + getShortName() + " " + getStar();
			matchResult.minutesPlayed = getTeam().getLineupPlayerMinutes(getLineupPosition(), getLineupIsStarter());
		}
		return matchResult;
	}

	public void setMatchResult(MatchResult matchResult) {
		this.matchResult = matchResult;
	}

	public List<Offer> getOfferList() {
		if (offerList == null) {
			offerList = new ArrayList<Offer>();
		}
		return offerList;
	}

	public String getStar() {
		// Returns "(+)" when the player is either coach star. Needs a non-null team.
		return equals(getTeam().getCoachStarOne()) || equals(getTeam().getCoachStarTwo()) ? "(+)" : "";
	}

	// Skills

	public Integer getSkill(int i) {
		return ((i == 1) ? skillPhysique : (i == 2) ? skillBlock : (i == 3) ? skillSteal : (i == 4) ? skillRebound : (i == 5) ? skillPass : (i == 6) ? skillShotInterior
				: (i == 7) ? skillShotExterior : (i == 8) ? skillShotFree : null);
	}

	public void updateSkill(int i, Integer value) {
		// Clamps to 45..100 before storing, so 30 is stored as 45 and 120 as 100. An index outside
		// 1..8 changes nothing.
		value = (value < 45) ? 45 : (value > 100) ? 100 : value;
		if (i == 1)
			skillPhysique = value;
		else if (i == 2)
			skillBlock = value;
		else if (i == 3)
			skillSteal = value;
		else if (i == 4)
			skillRebound = value;
		else if (i == 5)
			skillPass = value;
		else if (i == 6)
			skillShotInterior = value;
		else if (i == 7)
			skillShotExterior = value;
		else if (i == 8)
			skillShotFree = value;
	}

	public void updatePotential(Integer value) {
		if (value < 1)
			potential = 1;
		else if (value > 11)
			potential = 11;
		else
			potential = value;
	}

	public void updateStateEnergy(Integer value) {
		if (value > 99)
			stateEnergy = 99;
		else if (value < 10)
			stateEnergy = 10;
		else
			stateEnergy = value;
	}

	// UI

	public String getShortName() {
		return getShortName(name);
	}

	public String getShortPositions() {
		// Shows the first position, then "/" and the second position when positionSecond is not 0.
		return (positionSecond == 0) ? getShortPosition(positionFirst) : getShortPosition(positionFirst) + "/" + getShortPosition(positionSecond);
	}

	public String getShortPosition(Integer value) {
		// A code outside 1..5 gives an empty string.
		return (value == 1) ? context.getString(R.string.position_point_guard_short) : (value == 2) ? context.getString(R.string.position_shooting_guard_short)
				: (value == 3) ? context.getString(R.string.position_small_forward_short) : (value == 4) ? context.getString(R.string.position_power_forward_short)
						: (value == 5) ? context.getString(R.string.position_center_short) : "";
	}

	public String getLongPosition(Integer value) {
		return BlankCommons.getPositionNameLong((BlankBaseActivity) context, value);
	}

	// Lineup

	public int getLineupPosition() {
		int i = 0;
		// Returns 1 to 5 when the player fills the starter or the substitute slot of that
		// position, and 0 when the player is in no slot. Positions are checked in order, so the
		// lowest matching position wins.
		if (equals(getTeam().getLineupStarterPointGuard()) || equals(getTeam().getLineupSubstitutePointGuard())) {
			i = 1;
		} else if (equals(getTeam().getLineupStarterShootingGuard()) || equals(getTeam().getLineupSubstituteShootingGuard())) {
			i = 2;
		} else if (equals(getTeam().getLineupStarterSmallForward()) || equals(getTeam().getLineupSubstituteSmallForward())) {
			i = 3;
		} else if (equals(getTeam().getLineupStarterPowerForward()) || equals(getTeam().getLineupSubstitutePowerForward())) {
			i = 4;
		} else if (equals(getTeam().getLineupStarterCenter()) || equals(getTeam().getLineupSubstituteCenter())) {
			i = 5;
		}
		return i;
	}

	public boolean getLineupIsStarter() {
		return equals(getTeam().getLineupStarterPointGuard()) ? Boolean.TRUE : equals(getTeam().getLineupStarterShootingGuard()) ? Boolean.TRUE
				: equals(getTeam().getLineupStarterSmallForward()) ? Boolean.TRUE : equals(getTeam().getLineupStarterPowerForward()) ? Boolean.TRUE
						: equals(getTeam().getLineupStarterCenter()) ? Boolean.TRUE : Boolean.FALSE;
	}

	public void getLineupRemove() {
		if (getTeam() != null) {
			// Clears only the first matching slot, and starters are checked before substitutes.
			if (equals(getTeam().getLineupStarterPointGuard())) {
				getTeam().setLineupStarterPointGuard(null);
			} else if (equals(getTeam().getLineupStarterShootingGuard())) {
				getTeam().setLineupStarterShootingGuard(null);
			} else if (equals(getTeam().getLineupStarterSmallForward())) {
				getTeam().setLineupStarterSmallForward(null);
			} else if (equals(getTeam().getLineupStarterPowerForward())) {
				getTeam().setLineupStarterPowerForward(null);
			} else if (equals(getTeam().getLineupStarterCenter())) {
				getTeam().setLineupStarterCenter(null);
			} else if (equals(getTeam().getLineupSubstitutePointGuard())) {
				getTeam().setLineupSubstitutePointGuard(null);
			} else if (equals(getTeam().getLineupSubstituteShootingGuard())) {
				getTeam().setLineupSubstituteShootingGuard(null);
			} else if (equals(getTeam().getLineupSubstituteSmallForward())) {
				getTeam().setLineupSubstituteSmallForward(null);
			} else if (equals(getTeam().getLineupSubstitutePowerForward())) {
				getTeam().setLineupSubstitutePowerForward(null);
			} else if (equals(getTeam().getLineupSubstituteCenter())) {
				getTeam().setLineupSubstituteCenter(null);
			}
		}
	}

	public void setLineupPosition(Integer position, Boolean isStarter) {
		// Overwrites whatever player held the slot before. Any other slot this player already
		// holds is left as it is, so callers clear it first with getLineupRemove.
		if (isStarter) {
			if (position == 1) {
				getTeam().setLineupStarterPointGuard(this);
			} else if (position == 2) {
				getTeam().setLineupStarterShootingGuard(this);
			} else if (position == 3) {
				getTeam().setLineupStarterSmallForward(this);
			} else if (position == 4) {
				getTeam().setLineupStarterPowerForward(this);
			} else if (position == 5) {
				getTeam().setLineupStarterCenter(this);
			}
		} else {
			if (position == 1) {
				getTeam().setLineupSubstitutePointGuard(this);
			} else if (position == 2) {
				getTeam().setLineupSubstituteShootingGuard(this);
			} else if (position == 3) {
				getTeam().setLineupSubstituteSmallForward(this);
			} else if (position == 4) {
				getTeam().setLineupSubstitutePowerForward(this);
			} else if (position == 5) {
				getTeam().setLineupSubstituteCenter(this);
			}
		}
	}

	public Boolean getPlayInCorrectPosition() {
		// When the player is in no slot, getLineupPosition returns 0, which matches a
		// positionSecond of 0.
		return ((getLineupPosition() == positionFirst || getLineupPosition() == positionSecond)) ? Boolean.TRUE : Boolean.FALSE;
	}

	public Integer getValueLineup() {
		// The team type picks an age and potential term. Type 1 adds potential minus age/3, type 3
		// adds 3×potential minus age, type 2 or no team adds 2×potential minus age/2, and any
		// other type adds nothing. For example, potential 6 and age 27 on a type 2 team add 12 −
		// 13 = −1, using integer division.
		Integer result = getAverageSkillAll() + getModifierPhysique() + getModifierEnergy() + getRandomLineup();
		if (getTeam() != null && getTeam().type != 2) {
			if (getTeam().type == 1)
				result += (potential * 1 - (BlankObj.toInteger(age / 3)));
			else if (getTeam().type == 3)
				result += (potential * 3 - (BlankObj.toInteger(age / 1)));
		} else {
			result += (potential * 2 - (BlankObj.toInteger(age / 2)));
		}
		return result;
	}

	public Double getValue(Integer coach) {
		Integer average = getAverageSkillAll();
		// The average is floored at 61 before the signed square. For example, average 80,
		// potential 6 and age 27 give 80 + 6 − 9 − 40 = 37, then 37·37/12 − 10 ≈ 104.08. Coach 3
		// then adds (25 − 27)·2 + (6 − 5)·2 = −2, and coach 1 adds the unfloored average minus 80.
		average = (average <= 61) ? 61 : average;
		Double result = (double) (average + potential - age / 3 - 40);
		result = (Math.abs(result) * result) / 12 - 10;
		if (coach != null && coach == 3) {
			result += (25 - age) * 2 + (potential - 5) * 2;
		} else if (coach != null && coach == 1) {
			result += (getAverageSkillAll() - 80);
		}
		return result;
	}

	public Double getValueMarket(Integer coach) {
		Double result = getValue(coach);

		Integer cost = ManagerMarket.getSalary(this);
		if (cost != 0) {
			// Integer division inside the cast means the contract only counts once
			// yearsContract·(cost − salary) reaches cost. With cost 1000, salary 800 and 3 years
			// the factor is 0. With salary 500 it is 1, which adds a tenth of the value.
			Double add = (double) (yearsContract * (cost - salary) / cost);
			result += BlankObj.toInteger((result * add) / 10);
		}
		// Players over 30 get 10% more, and each shot skill above 85 adds 20, or above 76 adds 10.
		if (age > 30)
			result += result / 10;

		if (skillShotInterior > 85) {
			result += 20;
		} else if (skillShotInterior > 76) {
			result += 10;
		}

		if (skillShotExterior > 85) {
			result += 20;
		} else if (skillShotExterior > 76) {
			result += 10;
		}

		return result;
	}

	// Match

	// Position modifier
	public Integer getModifierPosition(Integer position) {
		Integer value = 0;
		// A null or 0 position, or the first position, gives no penalty. The second position costs
		// 2 and any other position costs 7.
		if (position != null && position != 0 && position.intValue() != positionFirst.intValue()) {
			if (position.intValue() == positionSecond.intValue()) {
				value -= 2;
			} else {
				value -= 7;
			}
		}
		return value;
	}

	// Star modifier
	public Integer getModifierStar() {
		// A coach star gets 9 when the other star is unset or out of the lineup, and 4 otherwise.
		// A non-star gets 0 when no star is set, and −1 when both stars are set. With only one
		// star set, a non-star gets −1 as a starter and 0 as a substitute.
		return equals(getTeam().getCoachStarOne()) ? ((getTeam().getCoachStarTwo() == null || getTeam().getCoachStarTwo().getLineupPosition() == 0) ? 9 : 4) : equals(
				getTeam().getCoachStarTwo()) ? ((getTeam().getCoachStarOne() == null || getTeam().getCoachStarOne().getLineupPosition() == 0) ? 9 : 4)
				: (getTeam().getCoachStarOne() == null && getTeam().getCoachStarTwo() == null) ? 0 : (getTeam().getCoachStarOne() != null && getTeam()
						.getCoachStarTwo() != null) ? -1 : (getLineupIsStarter()) ? -1 : 0;
	}

	// Modifiers
	public Integer getModifierPhysique() {
		// Integer division, so physique 90 gives 7.
		return BlankObj.toInteger(skillPhysique / 12);
	}

	public Integer getModifierEnergy() {
		// Energy 99 gives 0 and energy 10 gives −89/8 = −11, since the division truncates toward
		// zero.
		return BlankObj.toInteger((99 - stateEnergy) * -1 / 8);
	}

	public Integer getMatchSkill(int skill) {
		boolean isStarter = getLineupIsStarter();
		int minutes = getTeam().getLineupPlayerMinutes(getLineupPosition(), getLineupIsStarter());
		// Starters lose 4 minutes and substitutes gain 1, plus a random shift of −1 to 1.
		minutes += ((isStarter) ? -4 : 1) + BlankUtils.getRandomValue(-1, 1);
		int result = getSkill(skill) + getModifierPhysique() + getModifierEnergy() + getModifierPosition(getLineupPosition()) + getModifierStar();
		// Skills 1 to 4 take the defense bonus and skills 5 to 8 take the attack bonus.
		result += (skill <= 4) ? getMatchBonoDefense() : getMatchBonoAttack();
		if (skill == 6 || skill == 5) {
			// For pass and interior shot, the value is halved for a rookie, or for a player with
			// none of potential ≥ 10, rebound ≥ 90, physique ≥ 90 or pass > 80. Otherwise it grows
			// by result/3.33.
			if (yearsLeague <= 0 || (potential < 10 && skillRebound < 90 && skillPhysique < 90 && skillPass <= 80)) {
				result = (int) (result - (result / 2.0));
			} else {
				result = (int) (result + (result / 3.33));
			}
		}
		// Evaluated left to right in int arithmetic. For example, weight 17, result 80 and 30
		// minutes give 17·80 = 1360, /10 = 136, ·30 = 4080, /48 = 85.
		int result2 = getBaseOfPosition(getLineupPosition(), skill) * result / 10 * minutes / 48;
		return result2;
	}

	// ~~~~~~~
	// UTILS
	// ~~~~~~~

	public Integer getAverageSkillAll() {
		return getAverageForPosition(positionFirst, Boolean.TRUE, Boolean.TRUE);
	}

	public Integer getAverageSkillAttack() {
		return getAverageForPosition(positionFirst, Boolean.TRUE, Boolean.FALSE);
	}

	public Integer getAverageSkillDefense() {
		return getAverageForPosition(positionFirst, Boolean.FALSE, Boolean.TRUE);
	}

	public Integer getAverageSkillAllByPosition(Integer position) {
		return getAverageForPosition(position, Boolean.TRUE, Boolean.TRUE);
	}

	public Integer getAverageForPosition(Integer position, boolean attack, boolean defense) {
		Double result = 0.0;
		// A null or 0 position leaves 0, which the clamp below turns into 40.
		if (position != null && position != 0) {
			if (attack) {
				result += (skillPass * getBaseOfPosition(position, 5) + skillShotInterior * getBaseOfPosition(position, 6) + skillShotExterior
						* getBaseOfPosition(position, 7) + skillShotFree * getBaseOfPosition(position, 8));
			}
			if (defense) {
				result += (skillPhysique * getBaseOfPosition(position, 1) + skillBlock * getBaseOfPosition(position, 2) + skillSteal * getBaseOfPosition(position, 3) + skillRebound
						* getBaseOfPosition(position, 4));
			}
			// Divides by weight 11, 10 or 9 for combined, attack-only or defense-only, then
			// rescales. For example, with every skill at 80 for position 1, the combined sum 80·85
			// = 6800 gives 6800/81 ≈ 83.95, /0.75 ≈ 111.9, −25 ≈ 86.9, which is then clamped to
			// 40..99.
			if (attack && defense)
				result /= getBaseOfPosition(position, 11);
			else
				result /= getBaseOfPosition(position, (attack) ? 10 : 9);

			result /= 0.75;
			result -= 25;
		}
		return (result > 99) ? 99 : (result < 40) ? 40 : BlankObj.toInteger(result);
	}

	// Static

	public static String getShortName(String name) {
		// First Last -> F. Last
		String result = "";
		// Null or empty input gives an empty string. A single word is returned as it is. With two
		// or more words, only the first two are used: "Abc Defg" becomes "A. Defg", and a first
		// word already ending in "." is kept whole.
		if (!BlankUtils.isNullOrEmpty(name)) {
			StringTokenizer st = new StringTokenizer(name, " ");
			String aux = st.nextToken();
			if (st.hasMoreTokens()) {
				String aux2 = st.nextToken();
				if (aux.endsWith(".")) {
					result = aux + " " + aux2;
				} else {
					result = aux.substring(0, 1) + ". " + aux2;
				}
			} else {
				result = aux;
			}
		}
		return result;
	}

	/**
	 * Weight of a skill (1 to 8 as in getSkill) or of a group divisor (9 to 11) for positions 1 to
	 * 5. Any other pair returns null.
	 */
	public static Integer getBaseOfPosition(int position, int skill) {
		if (skill == 1) {// Fisico
			if (1 == position)
				return 10;
			else if (2 == position)
				return 10;
			else if (3 == position)
				return 11;
			else if (4 == position)
				return 12;
			else if (5 == position)
				return 14;
		} else if (skill == 2) { // Tapar
			if (1 == position)
				return 3;
			else if (2 == position)
				return 5;
			else if (3 == position)
				return 10;
			else if (4 == position)
				return 14;
			else if (5 == position)
				return 15;
		} else if (skill == 3) { // Robar
			if (1 == position)
				return 14;
			else if (2 == position)
				return 12;
			else if (3 == position)
				return 11;
			else if (4 == position)
				return 6;
			else if (5 == position)
				return 5;
		} else if (skill == 4) { // Rebotes
			if (1 == position)
				return 9;
			else if (2 == position)
				return 9;
			else if (3 == position)
				return 11;
			else if (4 == position)
				return 13;
			else if (5 == position)
				return 14;
		} else if (skill == 5) { // Pase
			if (1 == position)
				return 17;
			else if (2 == position)
				return 15;
			else if (3 == position)
				return 11;
			else if (4 == position)
				return 8;
			else if (5 == position)
				return 6;
		} else if (skill == 6) { // Tiro Int
			if (1 == position)
				return 6;
			else if (2 == position)
				return 9;
			else if (3 == position)
				return 11;
			else if (4 == position)
				return 14;
			else if (5 == position)
				return 16;
		} else if (skill == 7) { // Tiro Ext
			if (1 == position)
				return 14;
			else if (2 == position)
				return 14;
			else if (3 == position)
				return 11;
			else if (4 == position)
				return 9;
			else if (5 == position)
				return 6;
		} else if (skill == 8) { // Tiro Lib
			if (1 == position)
				return 12;
			else if (2 == position)
				return 11;
			else if (3 == position)
				return 10;
			else if (4 == position)
				return 9;
			else if (5 == position)
				return 8;
		} else if (skill == 9) { // Def
			if (1 == position)
				return 33;
			else if (2 == position)
				return 33;
			else if (3 == position)
				return 40;
			else if (4 == position)
				return 44;
			else if (5 == position)
				return 47;
		} else if (skill == 10) { // Att
			if (1 == position)
				return 49;
			else if (2 == position)
				return 48;
			else if (3 == position)
				return 41;
			else if (4 == position)
				return 37;
			else if (5 == position)
				return 34;
		} else if (skill == 11) { // Gen
			if (1 == position)
				return 81;
			else if (2 == position)
				return 81;
			else if (3 == position)
				return 81;
			else if (4 == position)
				return 81;
			else if (5 == position)
				return 81;
		}
		return null;
	}

	@Override
	public String toString() {
		return name + ", age: " + age + ", stateInjury: " + stateInjury + ", stateEnergy: " + stateEnergy + ", average: " + getAverageSkillAll();
	}
}
