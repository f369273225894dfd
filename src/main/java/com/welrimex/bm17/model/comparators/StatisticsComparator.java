/*
 * Sorts player statistics by one figure chosen at construction. orderType, 1 or -1, multiplies
 * each compareTo result, so -1 reverses the order. Games are compared as totals, and most other
 * figures are compared per match. Minutes, rebounds, assists, steals and blocks go through
 * BlankUtils.round(value, 1) first, while points averages are compared raw. ORDER_BY_PER and any
 * unknown code both fall into the last branch, which compares dbPer.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.other.Statistics;
import com.welrimex.library.commons.BlankUtils;

import java.util.Comparator;

public class StatisticsComparator implements Comparator<Statistics> {

    public static final int ORDER_TYPE_ASC = 1;
    public static final int ORDER_TYPE_DESC = -1;
    public static final int ORDER_BY_PER = 1;
    public static final int ORDER_BY_GAMES = 2;
    public static final int ORDER_BY_MINUTES = 3;
    public static final int ORDER_BY_POINTS_1 = 4;
    public static final int ORDER_BY_POINTS_2 = 5;
    public static final int ORDER_BY_POINTS_3 = 6;
    public static final int ORDER_BY_POINTS = 7;
    public static final int ORDER_BY_REBOUNDS = 8;
    public static final int ORDER_BY_ASSISTANCE = 9;
    public static final int ORDER_BY_BLOCKS = 10;
    public static final int ORDER_BY_STEALS = 11;

    private Integer orderBy;
    private Integer orderType;

    public StatisticsComparator(int orderBy, int orderType) {
        this.orderBy = orderBy;
        this.orderType = orderType;
    }

    /**
     * The per-match figures divide a double by matches. For example, 230 points in 10 matches
     * gives 23.0, and 200 in 8 gives 25.0. A matches of 0 gives Infinity, or NaN when the total is
     * also 0, instead of throwing. Double.compareTo places NaN after every other value.
     */
    public int compare(Statistics o1, Statistics o2) {
        if (orderBy == ORDER_BY_GAMES) {
            return orderType * (o1.matches.compareTo(o2.matches));
        } else if (orderBy == ORDER_BY_MINUTES) {
            return orderType * (BlankUtils.round((double) o1.minutesPlayed / o1.matches, 1).compareTo(BlankUtils.round((double) o2.minutesPlayed / o2.matches, 1)));
        } else if (orderBy == ORDER_BY_POINTS) {
            return orderType * (Double.valueOf((double) o1.getPoints() / o1.matches).compareTo(Double.valueOf((double) o2.getPoints() / o2.matches)));
        } else if (orderBy == ORDER_BY_POINTS_1) {
            return orderType * (Double.valueOf((double) o1.shotsFreeOk / o1.matches).compareTo(Double.valueOf((double) o2.shotsFreeOk / o2.matches)));
        } else if (orderBy == ORDER_BY_POINTS_2) {
            // Two-point makes are shotsInteriorOk plus shotsExteriorDoubleOk, so 30 + 10 over 8
            // matches gives 5.0.
            return orderType * (Double.valueOf((double) (o1.shotsInteriorOk + o1.shotsExteriorDoubleOk) / o1.matches).compareTo(Double.valueOf((double) (o2.shotsInteriorOk + o2.shotsExteriorDoubleOk) / o2.matches)));
        } else if (orderBy == ORDER_BY_POINTS_3) {
            return orderType * (Double.valueOf((double) o1.shotsExteriorTripleOk / o1.matches).compareTo(Double.valueOf((double) o2.shotsExteriorTripleOk / o2.matches)));
        } else if (orderBy == ORDER_BY_REBOUNDS) {
            return orderType * (BlankUtils.round((double) o1.rebounds / o1.matches, 1).compareTo(BlankUtils.round((double) o2.rebounds / o2.matches, 1)));
        } else if (orderBy == ORDER_BY_ASSISTANCE) {
            return orderType * (BlankUtils.round((double) o1.passesOk / o1.matches, 1).compareTo(BlankUtils.round((double) o2.passesOk / o2.matches, 1)));
        } else if (orderBy == ORDER_BY_STEALS) {
            return orderType * (BlankUtils.round((double) o1.steals / o1.matches, 1).compareTo(BlankUtils.round((double) o2.steals / o2.matches, 1)));
        } else if (orderBy == ORDER_BY_BLOCKS) {
            return orderType * (BlankUtils.round((double) o1.blocks / o1.matches, 1).compareTo(BlankUtils.round((double) o2.blocks / o2.matches, 1)));
        } else {
            // Handles ORDER_BY_PER and any code not matched above.
            return orderType * (o1.dbPer.compareTo(o2.dbPer));
        }
    }
}
