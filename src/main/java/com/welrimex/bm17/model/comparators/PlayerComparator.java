/*
 * Sorts players by one attribute chosen at construction. orderBy picks the attribute, and
 * orderType multiplies the natural compareTo result, so -1 reverses the order. Both values are
 * fixed per instance. The codes match DraftPlayerComparator, with ORDER_BY_SALARY added. An
 * orderBy that matches no code makes every pair compare as 0.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.crud.Player;

import java.util.Comparator;

public class PlayerComparator implements Comparator<Player> {

    /**
     * Callers of a Comparator look only at the sign of the result, so any positive orderType sorts
     * ascending and any negative one sorts descending.
     */
    public static final int ORDER_TYPE_ASC = 1;
    public static final int ORDER_TYPE_DESC = -1;
    /**
     * Codes are matched by value, not by declaration order. PASS is 4 even though it is declared
     * after REBOUND (11).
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
    public static final int ORDER_BY_SALARY = 17;

    /**
     * Both fields are stored boxed. The == tests against the int constants unbox them, so they
     * compare numbers and not identity.
     */
    private Integer orderBy;
    private Integer orderType;

    public PlayerComparator(int orderBy, int orderType) {
        this.orderBy = orderBy;
        this.orderType = orderType;
    }

    public int compare(Player o1, Player o2) {
        if (orderBy == ORDER_BY_VALUE_LINEUP) {
            return orderType * (o1.getValueLineup().compareTo(o2.getValueLineup()));
        } else if (orderBy == ORDER_BY_VALUE_MARKET) {
            // Each player's market value uses that player's own team type. When getTeam() returns
            // null, null is passed, so a player without a team is still compared and does not
            // throw here.
            return orderType * (o1.getValueMarket(o1.getTeam() == null ? null : o1.getTeam().type)
                    .compareTo(o2.getValueMarket(o2.getTeam() == null ? null : o2.getTeam().type)));
        } else if (orderBy == ORDER_BY_SKILL_ALL) {
            return orderType * (o1.getAverageSkillAll().compareTo(o2.getAverageSkillAll()));
        } else if (orderBy == ORDER_BY_SKILL_ATT) {
            return orderType * (o1.getAverageSkillAttack().compareTo(o2.getAverageSkillAttack()));
        } else if (orderBy == ORDER_BY_SKILL_DEF) {
            return orderType * (o1.getAverageSkillDefense().compareTo(o2.getAverageSkillDefense()));
        } else if (orderBy == ORDER_BY_POTENTIAL) {
            return orderType * (o1.potential.compareTo(o2.potential));
        } else if (orderBy == ORDER_BY_AGE) {
            return orderType * (o1.age.compareTo(o2.age));
        } else if (orderBy == ORDER_BY_SALARY) {
            // Salary order exists only in this comparator and not in DraftPlayerComparator.
            return orderType * (o1.salary.compareTo(o2.salary));
        } else if (orderBy == ORDER_BY_POSITION) {
            // These branches call compareTo directly on the fields. A null field on either player
            // throws NullPointerException.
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
        return 0;
    }
}
