/*
 * Turns game data into row containers for list adapters, covering player statistics tables and
 * player skill rows. Statistics tables show per-match averages over a season or raw figures for
 * one match, with a header row and an optional summed total row. The two public statistics methods
 * fetch Statistics records through BlankDaoExtra using a filter object, sort them with
 * StatisticsComparator, and pass them to getStatisticsElementContainerList, which picks the season
 * or match row builder. Three shooting columns appear only on a tablet or in landscape, and the
 * header drops or adds columns by the same tests so labels stay aligned with values.
 */
package com.welrimex.bm17.activities.fragments.fragmentsUtils;

import com.welrimex.bm17.R;
import com.welrimex.bm17.activities.HomeActivity;
import com.welrimex.bm17.model.comparators.StatisticsComparator;
import com.welrimex.bm17.model.objects.crud.Match;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.bm17.utils.BlankCommons;
import com.welrimex.bm17.utils.BlankDaoExtra;
import com.welrimex.library.activities.BlankBaseActivity;
import com.welrimex.library.activities.adapters.BlankElementContainerListAdapter;
import com.welrimex.library.activities.adapters.objects.BlankElement;
import com.welrimex.library.activities.adapters.objects.BlankElementContainer;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.commons.BlankUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PlayerListElements {
	
	
	/* PRIVATE ===================================================================================== */
	private static BlankElementContainer createElementContainer(HomeActivity activity, Statistics statistics, Integer backColor, Integer textColor) {
		// Season row: every numeric column except the last divides by statistics.matches, so that
		// count must be non-zero. Callers pass only rows with matches above zero, or the total
		// row, whose count is kept at least 1. For example, 300 minutes over 10 matches gives
		// 30.0.
		BlankElementContainer container = new BlankElementContainer(statistics, backColor, R.dimen.text_very_small);
		
		// Season rows show the name shortened through Player.getShortName, while match rows show
		// it in full.
		container.add(new BlankElement(5, null, Player.getShortName(statistics.name), textColor));
		container.add(new BlankElement(2, null, statistics.matches, textColor));
		container.add(new BlankElement(2, null, BlankUtils.round((double)statistics.minutesPlayed/(double)statistics.matches, 1), textColor));
			// The empty branch is taken only on a phone in portrait, which skips the three
			// shooting columns; the header row applies the same test.
			if (!activity.getIsTabletDevice() && !activity.getIsOrientationLandscape()) {} else {
		// Shooting cells show made and attempted averages joined with "/". For example, 25 of 40
		// free throws over 10 matches gives 2.5 and 4.0 before rounding. A null textColor falls
		// back to the second text colour for these three cells only.
		container.add(new BlankElement(3, null, BlankUtils.round((double)(statistics.shotsFreeOk)/(double)statistics.matches, 1)+"/"+BlankUtils.round((double)(statistics.shotsFreeAll)/(double)statistics.matches, 1), textColor == null ? R.color.app_content_text_second : textColor));
		// The two-point column adds interior and exterior-double shots together for both made and
		// attempted counts.
		container.add(new BlankElement(3, null, BlankUtils.round((double)(statistics.shotsInteriorOk+statistics.shotsExteriorDoubleOk)/(double)statistics.matches, 1)+"/"+BlankUtils.round((double)(statistics.shotsInteriorAll+statistics.shotsExteriorDoubleAll)/(double)statistics.matches, 1), textColor == null ? R.color.app_content_text_second : textColor));
		container.add(new BlankElement(3, null, BlankUtils.round((double)(statistics.shotsExteriorTripleOk)/(double)statistics.matches, 1)+"/"+BlankUtils.round((double)(statistics.shotsExteriorTripleAll)/(double)statistics.matches, 1), textColor == null ? R.color.app_content_text_second : textColor));}
		container.add(new BlankElement(2, null, BlankUtils.round((double)(statistics.getPoints())/(double)statistics.matches, 1), textColor));
		container.add(new BlankElement(2, null, BlankUtils.round((double)(statistics.rebounds)/(double)statistics.matches, 1), textColor));
		container.add(new BlankElement(2, null, BlankUtils.round((double)(statistics.passesOk)/(double)statistics.matches, 1), textColor));
		container.add(new BlankElement(2, null, BlankUtils.round((double)(statistics.blocks)/(double)statistics.matches, 1), textColor));
		container.add(new BlankElement(2, null, BlankUtils.round((double)(statistics.steals)/(double)statistics.matches, 1), textColor));
		// dbPer is rounded without a precision argument and is not divided by matches, unlike the
		// columns above it.
		container.add(new BlankElement(2, null, BlankUtils.round(statistics.dbPer), textColor));
		return container;
	}
	
	private static BlankElementContainer createElementContainerMatch(HomeActivity activity, Statistics statistics, Integer backColor, Integer textColor) {
		// Match row: raw totals for one game with no games column, so nothing is divided and the
		// match count plays no part.
		BlankElementContainer result = new BlankElementContainer(statistics, backColor, R.dimen.text_very_small);
			result.add(new BlankElement(5, null, statistics.name, textColor));
			result.add(new BlankElement(2, null, statistics.minutesPlayed, textColor));
				if (!activity.getIsTabletDevice() && !activity.getIsOrientationLandscape()) {;} else {
			result.add(new BlankElement(3, null, statistics.shotsFreeOk + "/" + statistics.shotsFreeAll, textColor == null ? R.color.app_content_text_second : textColor));
			result.add(new BlankElement(3, null, (statistics.shotsInteriorOk + statistics.shotsExteriorDoubleOk) + "/" + (statistics.shotsInteriorAll + statistics.shotsExteriorDoubleAll), textColor == null ? R.color.app_content_text_second : textColor));
			result.add(new BlankElement(3, null, statistics.shotsExteriorTripleOk + "/" + statistics.shotsExteriorTripleAll, textColor == null ? R.color.app_content_text_second : textColor));}
			result.add(new BlankElement(2, null, statistics.getPoints(), textColor));
			result.add(new BlankElement(2, null, statistics.rebounds, textColor));
			result.add(new BlankElement(2, null, statistics.passesOk, textColor));
			result.add(new BlankElement(2, null, statistics.blocks, textColor));
			result.add(new BlankElement(2, null, statistics.steals, textColor));
			result.add(new BlankElement(2, null, BlankUtils.round(statistics.dbPer), textColor));
		return result;
	}

	
	/* PUBLIC ====================================================================================== */
	public static List<BlankElementContainer> getStatisticsElementContainerList(HomeActivity activity, List<Statistics> objects, boolean isSeason, boolean isSelectedLineup) {
		List<BlankElementContainer> result = new ArrayList<BlankElementContainer>();
		// The header row has no backing object and uses fixed blue and white colours; its column
		// widths mirror those of the data rows.
		BlankElementContainer resultLabel = new BlankElementContainer(null, R.color.holo_blue_dark, R.dimen.text_very_small);
		resultLabel.add(new BlankElement(5, null, activity.getString(R.string.element_name), R.color.base_white));
		// The games column exists only in season mode, matching createElementContainer, which adds
		// matches, while match rows do not.
		if (isSeason) resultLabel.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_games), R.color.base_white));
		resultLabel.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_minutes), R.color.base_white));
			if (!activity.getIsTabletDevice() && !activity.getIsOrientationLandscape()) {} else {
		resultLabel.add(new BlankElement(3, null, activity.getString(R.string.element_statistics_points_1), R.color.base_white));
		resultLabel.add(new BlankElement(3, null, activity.getString(R.string.element_statistics_points_2), R.color.base_white));
		resultLabel.add(new BlankElement(3, null, activity.getString(R.string.element_statistics_points_3), R.color.base_white));}
		resultLabel.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_points), R.color.base_white));
		resultLabel.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_rebounds), R.color.base_white));
		resultLabel.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_assistances), R.color.base_white));
		resultLabel.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_blocks), R.color.base_white));
		resultLabel.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_steals), R.color.base_white));
		resultLabel.add(new BlankElement(2, null, activity.getString(R.string.element_statistics_per), R.color.base_white));
		result.add(resultLabel);
		// The total accumulator is initialised before any addStatistics call and labelled with the
		// localised total string.
		Statistics total = new Statistics(activity);
				   total.init();
				   total.name = activity.getString(R.string.total);
		for (Statistics e : objects) {
			// Rows with zero matches are left out of both the table and the total, which also
			// keeps the season averages from dividing by zero.
			if (e.matches > 0) {
				total.addStatistics(e);
				if (isSeason) result.add(createElementContainer(activity, e, null, null));
				else result.add(createElementContainerMatch(activity, e, null, null));
			}
		}
		// The total row appears only when isSelectedLineup is set and at least one row was
		// counted; both public callers here pass true.
		if (isSelectedLineup && total.matches > 0) {
			// The summed match count is divided by 10 before the total row is built, so its
			// per-match averages use that smaller count; for example, 40 summed matches become 4.
			// Integer division drops any remainder, so 45 also becomes 4, and the result is kept
			// at least 1.
			total.matches = Math.max(1, total.matches / 10);
			// The total row is marked with a green background and white text; the same row builder
			// is reused, so its columns match the rows above.
			if (isSeason) result.add(createElementContainer(activity, total, R.color.holo_green_dark, R.color.base_white));
			else result.add(createElementContainerMatch(activity, total, R.color.holo_green_dark, R.color.base_white));
		}
		return result;
	}

	/**
	 * Shorthand that always shows the potential image key.
	 */
	public static List<BlankElementContainer> skills(BlankBaseActivity activity, List<? extends Player> list, Boolean showDetails) { return skills(activity, list, showDetails, Boolean.TRUE); }
	public static List<BlankElementContainer> skills(BlankBaseActivity activity, List<? extends Player> list, Boolean showDetails, boolean showKey) {
		List<BlankElementContainer> result = new ArrayList<BlankElementContainer>();
		// A null showDetails switches on the NT mode, which then behaves as showDetails false but
		// also drops the team column and the full skill breakdown.
		boolean showNT = false;
		if (showDetails == null) {
			showNT = true;
			showDetails = false;
		}
		for (Player e : list) {
			BlankElementContainer container = new BlankElementContainer(e);
			// With showKey, the first slot is a potential image, which gets null for an injured
			// player. Otherwise a formatted potential text with a label is assigned straight to
			// firstElement.
			if (showKey)
				  container.addFirstElement(new BlankElement(1, null, BlankCommons.getImagePotential(e.stateInjury != 0 ? null : e.potential)));
			else container.firstElement = new BlankElement(1, activity.getString(R.string.element_potential), PlayerPopupDescription.formatPotential(e.potential));
			// The name cell's label and colour come from the first condition that matches, checked
			// in this order; potential 11 wins over the skill thresholds.
			if (e.potential == 11)
				container.add(new BlankElement(4, activity.getString(R.string.element_legend), e.getShortName(), R.color.app_title_background));
			else if (e.skillShotExterior > 80 && e.tttt > 34)
				container.add(new BlankElement(4, activity.getString(R.string.drawer_other_guide), e.getShortName(), R.color.base_green));
			else if (e.skillRebound > 85 && e.skillPhysique > 80)
				container.add(new BlankElement(4, activity.getString(R.string.drawer_other_guide_url), e.getShortName(), R.color.team_okc));
			else container.add(new BlankElement(4, activity.getString(R.string.element_name), e.getShortName()));
			// Detail column: an injured player shows stateInjury in red. Otherwise a lineup
			// position of 0 gives a null value, and any other position shows position and minutes,
			// in red when the player is out of position.
			if (showDetails) {
				String title;
				String value;
				Integer color = null;	
				if (e.stateInjury == 0) {
					title = activity.getString(R.string.element_match)+" / "+ activity.getString(R.string.element_minutes);
					if (e.getLineupPosition() == 0) {
						value = null;
					} else {
						// Minutes are looked up on the player's team by lineup position and
						// starter flag.
						value = e.getShortPosition(e.getLineupPosition()) +" / "+ e.getTeam().getLineupPlayerMinutes(e.getLineupPosition(), e.getLineupIsStarter());
						if (!e.getPlayInCorrectPosition()) color = R.color.base_red;
					}
				} else {
					title = activity.getString(R.string.element_injured);
					value = BlankObj.toString(e.stateInjury);
					color = R.color.base_red;
				}
				container.add(new BlankElement(2, title, value, color));
			} else if (!showNT) {
				// Team column only outside detail and NT modes; a player without a team gets a
				// null value here rather than an exception.
				container.add(new BlankElement(2, activity.getString(R.string.element_team), e.getTeam() == null ? null : e.getTeam().getShortName()));
			}
			container.add(new BlankElement(2, activity.getString(R.string.element_position), e.getShortPositions()));
			container.add(new BlankElement(1, activity.getString(R.string.element_age), e.age));
			// Energy is shown only in detail mode.
			if (showDetails)		container.add(new BlankElement(1, activity.getString(R.string.element_energy), e.stateEnergy));
			// The full ten-skill breakdown needs a tablet in landscape outside NT mode. NT mode, a
			// tablet or landscape alone get only the attack and defence averages. A phone in
			// portrait outside NT mode gets neither.
			if (!showNT && activity.getIsTabletDevice() && activity.getIsOrientationLandscape()) {
				container.add(new BlankElement(1, activity.getString(R.string.element_pass),		PlayerPopupDescription.formatSkill(e.skillPass, showKey), R.color.app_content_text_third));
				container.add(new BlankElement(1, activity.getString(R.string.element_shot_interior), PlayerPopupDescription.formatSkill(e.skillShotInterior, showKey), R.color.app_content_text_third));
				container.add(new BlankElement(1, activity.getString(R.string.element_shot_exterior), PlayerPopupDescription.formatSkill(e.skillShotExterior, showKey), R.color.app_content_text_third));
				container.add(new BlankElement(1, activity.getString(R.string.element_shot_free), 	PlayerPopupDescription.formatSkill(e.skillShotFree, showKey), R.color.app_content_text_third));
				// Averaged skills pass through BlankObj.toInteger before formatting, like the
				// other averages in this method.
				container.add(new BlankElement(1, activity.getString(R.string.element_attack), 		PlayerPopupDescription.formatSkill(BlankObj.toInteger(e.getAverageSkillAttack()), showKey), R.color.app_content_text_second));
				container.add(new BlankElement(1, activity.getString(R.string.element_physique), 	PlayerPopupDescription.formatSkill(e.skillPhysique, showKey), R.color.app_content_text_third));
				container.add(new BlankElement(1, activity.getString(R.string.element_block), 		PlayerPopupDescription.formatSkill(e.skillBlock, showKey), R.color.app_content_text_third));
				container.add(new BlankElement(1, activity.getString(R.string.element_rebound), 	PlayerPopupDescription.formatSkill(e.skillRebound, showKey), R.color.app_content_text_third));
				container.add(new BlankElement(1, activity.getString(R.string.element_steal), 		PlayerPopupDescription.formatSkill(e.skillSteal, showKey), R.color.app_content_text_third));
				container.add(new BlankElement(1, activity.getString(R.string.element_defense), 		PlayerPopupDescription.formatSkill(BlankObj.toInteger(e.getAverageSkillDefense()), showKey), R.color.app_content_text_second));
			} else if (showNT || activity.getIsTabletDevice() || activity.getIsOrientationLandscape()) {
				container.add(new BlankElement(1, activity.getString(R.string.element_attack),  PlayerPopupDescription.formatSkill(BlankObj.toInteger(e.getAverageSkillAttack()), showKey), R.color.app_content_text_second));
				container.add(new BlankElement(1, activity.getString(R.string.element_defense), PlayerPopupDescription.formatSkill(BlankObj.toInteger(e.getAverageSkillDefense()), showKey), R.color.app_content_text_second));
			}
			// The overall average is the last cell of every row, whatever the mode or device.
			container.add(new BlankElement(1, activity.getString(R.string.element_average), 		PlayerPopupDescription.formatSkill(BlankObj.toInteger(e.getAverageSkillAll()), showKey)));
			result.add(container);
		}
		return result;
	}
	
	public static BlankElementContainerListAdapter statistics(HomeActivity activity, Match match, Boolean isLocal) {
		// The filter carries isLocal and the match; getAllStatistics returns the records that fit
		// it, using the match's context.
		Statistics filter = new Statistics(match.context);
				   filter.isLocal = isLocal;
				   filter.setMatch(match);
		List<Statistics> objects = BlankDaoExtra.getAllStatistics(filter);
			// Sorting happens before the rows are built, so data rows follow the comparator's
			// order and the total row stays last.
			Collections.sort(objects, new StatisticsComparator(1, -1));
		// Match mode (isSeason false) shows raw figures without a games column.
		return new BlankElementContainerListAdapter(activity, getStatisticsElementContainerList(activity, objects, Boolean.FALSE, Boolean.TRUE));
	}
	
	public static BlankElementContainerListAdapter statistics(HomeActivity activity, Team team) {
		// A player filter bound to the team is wrapped in the statistics filter, so the query
		// reaches statistics through the players of that team.
		Player playerFilter = new Player(activity);
			   playerFilter.setTeam(team);
		Statistics statisticsFilter = new Statistics(playerFilter.context);
				   statisticsFilter.setPlayer(playerFilter);
		List<Statistics> objects = BlankDaoExtra.getAllStatistics(statisticsFilter);
			Collections.sort(objects, new StatisticsComparator(1, -1));
		// Season mode turns each player's totals into per-match averages.
		return new BlankElementContainerListAdapter(activity, getStatisticsElementContainerList(activity, objects, Boolean.TRUE, Boolean.TRUE));
	}
	
}
