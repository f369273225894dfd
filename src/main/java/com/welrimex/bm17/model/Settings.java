/*
 * Holds the program's tuning numbers as public static final int constants, grouped by name prefix:
 * BASE_ values for five positions plus BASE_SKILL_AVERAGE, then MODIFIER_, SIMULATE_ and
 * DEVELOPMENT_ groups. The class has no methods and no state, so callers read the values directly
 * by name. Each constant is a compile-time constant set from a literal, so Java copies its value
 * into every class that reads it. After editing a number, recompile every class that uses it, not
 * only this one.
 */
package com.welrimex.bm17.model;

public class Settings {
    /**
     * Each of the five position blocks has eight skill values followed by SUM_ATT, SUM_DEF and
     * SUM_ALL. All five SUM_ALL values are 81, while the _ATT and _DEF figures differ by position,
     * for example 34 and 47 here and 49 and 33 for point guard.
     */
    public static final int BASE_CENTER_PASS = 6;
    public static final int BASE_CENTER_STEAL = 5;
    public static final int BASE_CENTER_BLOCK = 15;
    public static final int BASE_CENTER_REBOUND = 14;
    public static final int BASE_CENTER_SHOT_INT = 16;
    public static final int BASE_CENTER_SHOT_EXT = 6;
    public static final int BASE_CENTER_SHOT_FRE = 8;
    public static final int BASE_CENTER_PHYSIQUE = 14;
    public static final int BASE_CENTER_SUM_ATT = 34;
    public static final int BASE_CENTER_SUM_DEF = 47;
    public static final int BASE_CENTER_SUM_ALL = 81;

    public static final int BASE_POINT_GUARD_PASS = 17;
    public static final int BASE_POINT_GUARD_STEAL = 14;
    public static final int BASE_POINT_GUARD_BLOCK = 3;
    public static final int BASE_POINT_GUARD_REBOUND = 9;
    public static final int BASE_POINT_GUARD_SHOT_INT = 6;
    public static final int BASE_POINT_GUARD_SHOT_EXT = 14;
    public static final int BASE_POINT_GUARD_SHOT_FRE = 12;
    public static final int BASE_POINT_GUARD_PHYSIQUE = 10;
    public static final int BASE_POINT_GUARD_SUM_ATT = 49;
    public static final int BASE_POINT_GUARD_SUM_DEF = 33;
    public static final int BASE_POINT_GUARD_SUM_ALL = 81;

    public static final int BASE_POWER_FORWARD_PASS = 8;
    public static final int BASE_POWER_FORWARD_STEAL = 6;
    public static final int BASE_POWER_FORWARD_BLOCK = 14;
    public static final int BASE_POWER_FORWARD_REBOUND = 13;
    public static final int BASE_POWER_FORWARD_SHOT_INT = 14;
    public static final int BASE_POWER_FORWARD_SHOT_EXT = 9;
    public static final int BASE_POWER_FORWARD_SHOT_FRE = 9;
    public static final int BASE_POWER_FORWARD_PHYSIQUE = 12;
    public static final int BASE_POWER_FORWARD_SUM_ATT = 37;
    public static final int BASE_POWER_FORWARD_SUM_DEF = 44;
    public static final int BASE_POWER_FORWARD_SUM_ALL = 81;

    /**
     * Small forward values stay between 10 and 11, close to BASE_SKILL_AVERAGE (10). BLOCK is
     * declared before STEAL here; that order has no effect, because constants are read by name.
     */
    public static final int BASE_SMALL_FORWARD_PASS = 11;
    public static final int BASE_SMALL_FORWARD_BLOCK = 10;
    public static final int BASE_SMALL_FORWARD_STEAL = 11;
    public static final int BASE_SMALL_FORWARD_REBOUND = 11;
    public static final int BASE_SMALL_FORWARD_SHOT_INT = 11;
    public static final int BASE_SMALL_FORWARD_SHOT_EXT = 11;
    public static final int BASE_SMALL_FORWARD_SHOT_FRE = 10;
    public static final int BASE_SMALL_FORWARD_PHYSIQUE = 11;
    public static final int BASE_SMALL_FORWARD_SUM_ATT = 41;
    public static final int BASE_SMALL_FORWARD_SUM_DEF = 40;
    public static final int BASE_SMALL_FORWARD_SUM_ALL = 81;

    public static final int BASE_SHOOTING_GUARD_PASS = 15;
    public static final int BASE_SHOOTING_GUARD_STEAL = 12;
    public static final int BASE_SHOOTING_GUARD_BLOCK = 5;
    public static final int BASE_SHOOTING_GUARD_REBOUND = 9;
    public static final int BASE_SHOOTING_GUARD_SHOT_INT = 9;
    public static final int BASE_SHOOTING_GUARD_SHOT_EXT = 14;
    public static final int BASE_SHOOTING_GUARD_SHOT_FRE = 11;
    public static final int BASE_SHOOTING_GUARD_PHYSIQUE = 10;
    public static final int BASE_SHOOTING_GUARD_SUM_ATT = 48;
    public static final int BASE_SHOOTING_GUARD_SUM_DEF = 33;
    public static final int BASE_SHOOTING_GUARD_SUM_ALL = 81;

    public static final int BASE_SKILL_AVERAGE = 10;

    /**
     * The two _DIVIDER values are named as divisors. In int division a zero divisor throws
     * ArithmeticException, so keep them above zero.
     */
    public static final int MODIFIER_ENERGY_DIVIDER = 8;
    public static final int MODIFIER_ENERGY_MIN = 40;
    public static final int MODIFIER_PHYSIQUE_DIVIDER = 12;

    /**
     * MODIFIER_POSITION_SECOND (-2) is milder than MODIFIER_POSITION_OTHER (-7), and both are
     * negative.
     */
    public static final int MODIFIER_POSITION_SECOND = -2;
    public static final int MODIFIER_POSITION_OTHER = -7;
    public static final int MODIFIER_RANDOM_POSITION = 3;

    /**
     * The SIMULATE_PERCENT_SHOT_ values rise from INT (138) through DOU (168) to TRI (199), with
     * FRE lowest at 110. Every one of them is above 100.
     */
    public static final int SIMULATE_PERCENT_SHOT_INT = 138;
    public static final int SIMULATE_PERCENT_SHOT_DOU = 168;
    public static final int SIMULATE_PERCENT_SHOT_TRI = 199;
    public static final int SIMULATE_PERCENT_SHOT_FRE = 110;
    /**
     * None of these dividers is zero. SHOT_EXT and SHOT_FRE share the value 23.
     */
    public static final int SIMULATE_DIVIDER_PASS = 16;
    public static final int SIMULATE_DIVIDER_STEAL = 33;
    public static final int SIMULATE_DIVIDER_BLOCK = 36;
    public static final int SIMULATE_DIVIDER_SHOT_INT = 17;
    public static final int SIMULATE_DIVIDER_SHOT_EXT = 23;
    public static final int SIMULATE_DIVIDER_SHOT_FRE = 23;
    public static final int SIMULATE_DIVIDER_REBOUND = 15;
    public static final int SIMULATE_DIVIDER_FOULS_MADE = 20;
    public static final int SIMULATE_RANGE = 9;

    /**
     * Within this group only DEVELOPMENT_DEVELOP_COACH_IMPORTANCE is negative (-12).
     */
    public static final int DEVELOPMENT_DEVELOP_PROBABILITY_BASE = 7;
    public static final int DEVELOPMENT_DEVELOP_PROBABILITY_MINUTES = 120;
    public static final int DEVELOPMENT_DEVELOP_PROBABILITY_ALL = 250;
    public static final int DEVELOPMENT_DEVELOP_INCREMENT = 20;
    public static final int DEVELOPMENT_DEVELOP_DECREMENT = 35;
    public static final int DEVELOPMENT_DEVELOP_PLAYER_AGE_DECREMENT = 30;
    public static final int DEVELOPMENT_ENERGY_BASE = 5;
    public static final int DEVELOPMENT_CHANGE_POTENTIAL_PROBABILITY = 500;
    public static final int DEVELOPMENT_DEVELOP_COACH_IMPORTANCE = -12;
    public static final int DEVELOPMENT_INJURY_PROBABILITY = 5;
}
