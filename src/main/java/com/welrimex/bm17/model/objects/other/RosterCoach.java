/*
 * Flat copy of a coach for roster listing; loadCoach copies the name, age, contract and shooting
 * figures and stores the team as its code.
 */
package com.welrimex.bm17.model.objects.other;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.utils.BlankDaoObject;

public class RosterCoach extends BlankDaoObject {
    public String team;
    public String name;

    public Integer age;
    public Integer salary;
    public Integer yearsContract;
    public Integer loyalty;

    public Integer techLevel;
    public Integer techDev;
    public Integer baseShotIntPercent;
    public Integer baseShotTriplePercent;
    public Integer currentShotIntPercent;
    public Integer currentShotTriplePercent;

    public RosterCoach(Context context) {
        super(context);
    }

    /**
     * coach.getTeam() must return a team, because its code is read twice. A team without a code is
     * stored as "0", so team is set to a non-null string.
     */
    public void loadCoach(Coach coach) {
        if (coach.getTeam().code == null)
            this.team = "0";
        else
            this.team = coach.getTeam().code;
        this.name = coach.name;
        this.age = coach.age;
        this.salary = coach.salary;
        this.yearsContract = coach.yearsContract;
        this.techLevel = coach.techLevel;
        this.techDev = coach.techDev;
        this.baseShotIntPercent = coach.baseShotIntPercent;
        this.baseShotTriplePercent = coach.baseShotTriplePercent;
        this.currentShotIntPercent = coach.currentShotIntPercent;
        this.currentShotTriplePercent = coach.currentShotTriplePercent;
    }
}
