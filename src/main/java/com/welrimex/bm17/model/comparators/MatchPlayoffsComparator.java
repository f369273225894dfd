/*
 * Orders playoff matches by conference number, ascending. When either match has a null conference,
 * the pair is treated as equal.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.other.MatchPlayoffs;

import java.util.Comparator;

public class MatchPlayoffsComparator implements Comparator<MatchPlayoffs> {

    public int compare(MatchPlayoffs o1, MatchPlayoffs o2) {
        if (o1.conference != null && o2.conference != null) {
            if (o1.conference < o2.conference) {
                return -1;
            } else if (o1.conference > o2.conference) {
                return 1;
            } else {
                return 0;
            }
        } else {
            return 0;
        }
    }
}
