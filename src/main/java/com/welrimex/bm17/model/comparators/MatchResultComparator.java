/*
 * Sorts match results by getPer(), highest first.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.crud.MatchResult;

import java.util.Comparator;

public class MatchResultComparator implements Comparator<MatchResult> {

    public int compare(MatchResult o1, MatchResult o2) {
        return o1.getPer().compareTo(o2.getPer()) * -1;
    }
}
