/*
 * Ranks league entries by gamesWon, most first. Equal wins fall back to pointsScored minus
 * pointsAllowed, larger first, so +40 comes before +12. Entries equal on both compare as 0.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.crud.League;

import java.util.Comparator;

public class LeagueComparator implements Comparator<League> {

    public int compare(League o1, League o2) {
        int result = 0;
        if (o1.gamesWon.intValue() == o2.gamesWon.intValue()) {
            Integer average1 = o1.pointsScored - o1.pointsAllowed;
            Integer average2 = o2.pointsScored - o2.pointsAllowed;
            if (average1.intValue() != average2.intValue()) {
                return average1.compareTo(average2) * -1;
            }
        } else {
            return o1.gamesWon.compareTo(o2.gamesWon) * -1;
        }
        return result;
    }
}
