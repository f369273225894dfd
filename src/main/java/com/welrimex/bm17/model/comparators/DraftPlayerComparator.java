/*
 * Sorts draft players by one attribute chosen at construction. orderBy picks the attribute, and
 * orderType multiplies the natural compareTo result, so -1 reverses the order. Both values are
 * fixed per instance, so each comparator gives a single ordering. An orderBy that matches no
 * constant makes every pair compare as 0.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.crud.DraftPlayer;

import java.util.Comparator;

public class DraftPlayerComparator implements Comparator<DraftPlayer> {

    /**
     * These are the multipliers applied to each compareTo result. Callers of a Comparator look
     * only at the sign, so any positive value sorts ascending and any negative value sorts
     * descending.
     */
    public static final int ORDER_TYPE_ASC = 1;
    public static final int ORDER_TYPE_DESC = -1;
    /**
     * The codes run from 1 to 16, and PASS is declared last but has the value 4. compare matches
     * codes by value, so the order of these declarations does not matter.
     */
    public static final int ORDER_BY_SKILL_ALL = 1;
    public static final int ORDER_BY_SKILL_ATT = 2;
    public static final int ORDER_BY_SKILL_DEF = 3;
    public static final int ORDER_BY_SKILL_SHOT_INT = 5;
    public static final int ORDER_BY_SKILL_SHOT_EXT = 6;
    public static final int ORDER_BY_SKILL_SHOT_FRE = 7;
    public static final int ORDER_BY_SKILL_PHYSIQUE = 8;
    public static final int ORDER_BY_SKILL_BLOCK = 9;
    public static final int ORDER_BY_SKILL_STEAL = 10;
    public static final int ORDER_BY_SKILL_REBOUND = 11;
    public static final int ORDER_BY_SKILL_PASS = 4;
    public static final int ORDER_BY_AGE = 12;
    public static final int ORDER_BY_VALUE_LINEUP = 13;
    public static final int ORDER_BY_VALUE_MARKET = 14;
    public static final int ORDER_BY_POSITION = 15;
    public static final int ORDER_BY_POTENTIAL = 16;

    /**
     * Both fields are stored boxed. Comparing them with the int constants unboxes them, so ==
     * tests the number and not object identity.
     */
    private Integer orderBy;
    private Integer orderType;

    public DraftPlayerComparator(int orderBy, int orderType) {
        this.orderBy = orderBy;
        this.orderType = orderType;
    }

    public int compare(DraftPlayer o1, DraftPlayer o2) {
        if (orderBy == ORDER_BY_VALUE_LINEUP) {
            return orderType * (o1.getValueLineup().compareTo(o2.getValueLineup()));
        } else if (orderBy == ORDER_BY_VALUE_MARKET) {
            // getValueMarket is given null here, while PlayerComparator passes each player's team
            // type.
            return orderType * (o1.getValueMarket(null).compareTo(o2.getValueMarket(null)));
        } else if (orderBy == ORDER_BY_SKILL_ALL) {
            return orderType * (o1.getAverageSkillAll().compareTo(o2.getAverageSkillAll()));
        } else if (orderBy == ORDER_BY_SKILL_ATT) {
            return orderType * (o1.getAverageSkillAttack().compareTo(o2.getAverageSkillAttack()));
        } else if (orderBy == ORDER_BY_SKILL_DEF) {
            return orderType * (o1.getAverageSkillDefense().compareTo(o2.getAverageSkillDefense()));
        } else if (orderBy == ORDER_BY_POTENTIAL) {
            // These branches call compareTo on fields directly. A null field on either player
            // throws NullPointerException.
            return orderType * (o1.potential.compareTo(o2.potential));
        } else if (orderBy == ORDER_BY_AGE) {
            return orderType * (o1.age.compareTo(o2.age));
        } else if (orderBy == ORDER_BY_POSITION) {
            return orderType * (o1.positionFirst.compareTo(o2.positionFirst));
        } else if (orderBy == ORDER_BY_SKILL_PHYSIQUE) {
            return orderType * (o1.skillPhysique.compareTo(o2.skillPhysique));
        } else if (orderBy == ORDER_BY_SKILL_BLOCK) {
            return orderType * (o1.skillBlock.compareTo(o2.skillBlock));
        } else if (orderBy == ORDER_BY_SKILL_STEAL) {
            return orderType * (o1.skillSteal.compareTo(o2.skillSteal));
        } else if (orderBy == ORDER_BY_SKILL_REBOUND) {
            return orderType * (o1.skillRebound.compareTo(o2.skillRebound));
        } else if (orderBy == ORDER_BY_SKILL_PASS) {
            return orderType * (o1.skillPass.compareTo(o2.skillPass));
        } else if (orderBy == ORDER_BY_SKILL_SHOT_EXT) {
            return orderType * (o1.skillShotExterior.compareTo(o2.skillShotExterior));
        } else if (orderBy == ORDER_BY_SKILL_SHOT_FRE) {
            return orderType * (o1.skillShotFree.compareTo(o2.skillShotFree));
        } else if (orderBy == ORDER_BY_SKILL_SHOT_INT) {
            return orderType * (o1.skillShotInterior.compareTo(o2.skillShotInterior));
        }
        // Reached only when orderBy matches none of the codes above.
        return 0;
    }
}
