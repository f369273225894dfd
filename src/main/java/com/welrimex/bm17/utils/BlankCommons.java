/*
 * Turns stored numeric codes into display data: localized names for player positions, skill and
 * statistics sort keys, divisions and conferences, plus drawable ids for potential star ratings.
 * It also rolls random potential values. Every method is static and keeps no state. The name
 * lookups read strings through the passed Activity.
 */
package com.welrimex.bm17.utils;

import android.app.Activity;

import com.welrimex.bm17.R;
import com.welrimex.library.commons.BlankUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BlankCommons {
	
	/**
	 * Codes 1 to 5 map to the five positions, and any other number gives an empty string. position
	 * must be non-null, because comparing it with an int literal unboxes it.
	 */
	public static String getPositionNameLong(Activity activity, Integer position) {
		if(position == 1) {
			return activity.getString(R.string.position_point_guard);
		} else if(position == 2) {
			return activity.getString(R.string.position_shooting_guard);
		} else if(position == 3) {
			return activity.getString(R.string.position_small_forward);
		} else if(position == 4) {
			return activity.getString(R.string.position_power_forward);
		} else if(position == 5) {
			return activity.getString(R.string.position_center);
		}
		return "";
	}
	
	/**
	 * Draws eight values with BlankUtils.getRandomValue(1, 9), sorts them ascending and adds the
	 * fourth smallest to base, which pulls results toward the middle more than a single draw
	 * would. Example: the draws 2,5,7,1,9,3,4,8 sort to 1,2,3,4,5,7,8,9, so index 3 holds 4 and
	 * the result is base + 4.
	 */
	public static int getRandomPotential(int base) {
		List<Integer> potentials = new ArrayList<Integer>();
		potentials.add(BlankUtils.getRandomValue(1, 9));
		potentials.add(BlankUtils.getRandomValue(1, 9));
		potentials.add(BlankUtils.getRandomValue(1, 9));
		potentials.add(BlankUtils.getRandomValue(1, 9));
		potentials.add(BlankUtils.getRandomValue(1, 9));
		potentials.add(BlankUtils.getRandomValue(1, 9));
		potentials.add(BlankUtils.getRandomValue(1, 9));
		potentials.add(BlankUtils.getRandomValue(1, 9));
		Collections.sort(potentials);
		return potentials.get(3) + base;
	}
	
	/**
	 * Maps a potential to one of six star drawables by checking thresholds from the highest down,
	 * and a null potential yields the injury image instead. Example: 6 fails the 9 and 7 checks,
	 * passes 5 and returns star4; 0 or anything lower falls through to star1.
	 */
	public static int getImagePotential(Integer potential) {
		
		if(potential == null) {
			return R.drawable.news_injured;
		}
		
		if(potential >= 9) {
			return R.drawable.star6;
		}
		
		if(potential >= 7) {
			return R.drawable.star5;
		}
		
		if(potential >= 5) {
			return R.drawable.star4;
		}
		
		if(potential >= 3) {
			return R.drawable.star3;
		}
		
		if(potential >= 1) {
			return R.drawable.star2;
		}
		
		return R.drawable.star1;
	}
	
	/**
	 * Order codes 1 to 12 map to rating names and are checked in a mixed order. Any other code
	 * gives an empty string, and a null code fails on unboxing.
	 */
	public static String getSkillNameOrder(Activity activity, Integer orderResource) {
		if(orderResource == 8) {
			return activity.getString(R.string.element_physique);
		} else if(orderResource == 9) {
			return activity.getString(R.string.element_block);
		} else if(orderResource == 10) {
			return activity.getString(R.string.element_steal);
		} else if(orderResource == 11) {
			return activity.getString(R.string.element_rebound);
		} else if(orderResource == 4) {
			return activity.getString(R.string.element_pass);
		} else if(orderResource == 5) {
			return activity.getString(R.string.element_shot_interior);
		} else if(orderResource == 6) {
			return activity.getString(R.string.element_shot_exterior);
		} else if(orderResource == 7) {
			return activity.getString(R.string.element_shot_free);
		} else if(orderResource == 3) {
			return activity.getString(R.string.element_defense);
		} else if(orderResource == 2) {
			return activity.getString(R.string.element_attack);
		} else if(orderResource == 1) {
			return activity.getString(R.string.element_average);
		} else if(orderResource == 12) {
			return activity.getString(R.string.element_age);
		}
		return "";
	}
	
	/**
	 * Order codes 1 to 11 map to statistics column names, and any other code gives an empty
	 * string.
	 */
	public static String getStatisticsNameOrder(Activity activity, Integer orderResource) {
		if(orderResource == 1) {
			return activity.getString(R.string.element_statistics_per);
		} else if(orderResource == 1) {
			return activity.getString(R.string.element_statistics_per);
		} else if(orderResource == 2) {
			return activity.getString(R.string.element_statistics_games);
		} else if(orderResource == 3) {
			return activity.getString(R.string.element_statistics_minutes);
		} else if(orderResource == 4) {
			return activity.getString(R.string.element_statistics_points_1);
		} else if(orderResource == 5) {
			return activity.getString(R.string.element_statistics_points_2);
		} else if(orderResource == 6) {
			return activity.getString(R.string.element_statistics_points_3);
		} else if(orderResource == 7) {
			return activity.getString(R.string.element_statistics_points);
		} else if(orderResource == 8) {
			return activity.getString(R.string.element_statistics_rebounds);
		} else if(orderResource == 9) {
			return activity.getString(R.string.element_statistics_assistances);
		} else if(orderResource == 10) {
			return activity.getString(R.string.element_statistics_blocks);
		} else if(orderResource == 11) {
			return activity.getString(R.string.element_statistics_steals);
		}
		return "";
	}
	
	/**
	 * Codes 1 to 3 map to the e divisions and 4 to 6 to the w divisions. A null division gives an
	 * empty string, while a number outside 1 to 6 gives null, so callers see two different empty
	 * results.
	 */
	public static String getDivision(Activity activity, Integer division) {
		if(division == null) {
			return "";
		} else if(division == 1) {
			return activity.getString(R.string.division_e1);
		} else if(division == 2) {
			return activity.getString(R.string.division_e2);
		} else if(division == 3) {
			return activity.getString(R.string.division_e3);
		} else if(division == 4) {
			return activity.getString(R.string.division_w1);
		} else if(division == 5) {
			return activity.getString(R.string.division_w2);
		} else if(division == 6) {
			return activity.getString(R.string.division_w3);
		}
		return null;
	}
	
	/**
	 * Code 1 is the east conference and code 2 the west. A null code gives an empty string, and
	 * any other number gives null.
	 */
	public static String getConference(Activity activity, Integer conference) {
		if(conference == null) {
			return "";
		} else if(conference == 1) {
			return activity.getString(R.string.conference_east);
		} else if(conference == 2) {
			return activity.getString(R.string.conference_west);
		}
		return null;
	}

}
