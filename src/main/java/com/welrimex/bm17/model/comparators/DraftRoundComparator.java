/*
 * Orders draft picks by their position field. The ascending or descending constant multiplies the
 * comparison, so one comparator serves both directions.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.crud.DraftRound;

import java.util.Comparator;

/**
 * Sorts draft picks by their position in the round.
 */
public class DraftRoundComparator implements Comparator<DraftRound> {

    public static final int ORDER_TYPE_ASC = 1;
    public static final int ORDER_TYPE_DESC = -1;
    public static final int ORDER_BY_POSITION = 0;

    private Integer orderBy;
    private Integer orderType;

    public DraftRoundComparator(int orderBy, int orderType) {
        this.orderBy = orderBy;
        this.orderType = orderType;
    }

    public int compare(DraftRound o1, DraftRound o2) {
        if (orderBy == ORDER_BY_POSITION) {
            // For example, positions 3 and 7 sorted descending give -1 * (-1) = 1, so 7 comes
            // first. Any other orderBy returns 0, which treats every pair as equal.
            return orderType * o1.position.compareTo(o2.position);
        }
        return 0;
    }
}
