/*
 * Orders coaches by techDev plus techLevel, highest total first, so a total of 12 sorts before 9.
 * Equal totals fall back to name in natural String order.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.crud.Coach;

import java.util.Comparator;

public class CoachComparator implements Comparator<Coach> {

    public int compare(Coach coach, Coach coach2) {
        int result = 0;
        Integer total = coach.techDev + coach.techLevel;
        Integer total2 = coach2.techDev + coach2.techLevel;
        if (total.intValue() == total2.intValue()) {
            return coach.name.compareTo(coach2.name);
        }
        result = total.compareTo(total2) * -1;
        return result;
    }

}
