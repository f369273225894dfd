/*
 * Builds totals on top of MatchResult's counters. init zeroes them and addStatistics adds another
 * record's counters into this one. A total is built by calling init once and then addStatistics
 * for each record.
 */
package com.welrimex.bm17.model.objects.other;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.MatchResult;

public class Statistics extends MatchResult {
    public String ssss;
    public Integer year;
    public String lastTeam;
    public Double TS;
    public Integer skillAverage;
    public Integer matches;
    public Integer age;
    public Double dbPer;

    public Statistics(Context context) {
        super(context);
    }

    /**
     * Adds the fifteen counting fields and matches. TS, dbPer, skillAverage, age, year and the
     * text fields are not combined. matches is an Integer that gets unboxed, so it must not be
     * null on either side.
     */
    public void addStatistics(Statistics obj) {
        blocks += obj.blocks;
        foulsMade += obj.foulsMade;
        minutesPlayed += obj.minutesPlayed;
        passesAll += obj.passesAll;
        passesOk += obj.passesOk;
        rebounds += obj.rebounds;
        shotsExteriorDoubleAll += obj.shotsExteriorDoubleAll;
        shotsExteriorDoubleOk += obj.shotsExteriorDoubleOk;
        shotsExteriorTripleAll += obj.shotsExteriorTripleAll;
        shotsExteriorTripleOk += obj.shotsExteriorTripleOk;
        shotsFreeAll += obj.shotsFreeAll;
        shotsFreeOk += obj.shotsFreeOk;
        shotsInteriorAll += obj.shotsInteriorAll;
        shotsInteriorOk += obj.shotsInteriorOk;
        steals += obj.steals;
        matches += obj.matches;
    }

    /**
     * Zeroes the same fields that addStatistics sums, plus TS and dbPer, so a fresh total starts
     * at 0 rather than null.
     */
    @Override
    public void init() {
        blocks = 0;
        foulsMade = 0;
        minutesPlayed = 0;
        passesAll = 0;
        passesOk = 0;
        rebounds = 0;
        shotsExteriorDoubleAll = 0;
        shotsExteriorDoubleOk = 0;
        shotsExteriorTripleAll = 0;
        shotsExteriorTripleOk = 0;
        shotsFreeAll = 0;
        shotsFreeOk = 0;
        shotsInteriorAll = 0;
        shotsInteriorOk = 0;
        steals = 0;
        matches = 0;
        TS = dbPer = 0D;
    }
}
