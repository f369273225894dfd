/*
 * Coach is a coach record stored through the BlankDaoObject base class. It holds contract data,
 * shooting percentages and tech ratings, and derives its potential and base salary from techLevel
 * and techDev. Its team is loaded on first access, and its offer list is kept in memory only.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.dao.BlankDao;
import com.welrimex.library.dao.annotations.BlankTransient;

import java.util.ArrayList;
import java.util.List;

public class Coach extends BlankDaoObject {

    public String name;
    public Integer age;
    public Integer salary;
    public Integer yearsContract;
    public Integer baseShotIntPercent;
    public Integer baseShotTriplePercent;
    public Integer currentShotIntPercent;
    public Integer currentShotTriplePercent;

    private Team team;
    @BlankTransient
    private List<Offer> offerList;

    public Coach(Context context) {
        super(context);
    }

    /**
     * The list is created empty on first call and the same instance is returned afterwards.
     * Because the field is marked BlankTransient, offers added here are held only on this object.
     */
    public List<Offer> getOfferList() {
        if (offerList == null) {
            offerList = new ArrayList<>();
        }
        return offerList;
    }

    /**
     * For example, techLevel 3 and techDev 2 give 3 + 2 + 6 = 11. A null rating fails on unboxing.
     */
    public Integer getPotential() {
        return techLevel + techDev + 6;
    }

    /**
     * Worked example: techLevel 2, techDev 1 and age 60 give 750000 * 8 + 1200000 * 1 - 100000 =
     * 7100000. Age 55 gets no deduction, because the test is strictly greater than 55.
     */
    public Integer getSalaryBase() {
        // Coaches older than 55 get a lower base salary
        return  (750000 * (techLevel + 6)) + (1200000 * techDev) - (age > 55 ? 100000 : 0);
    }

    /**
     * A team that is set but not yet loaded is filled in by id the first time it is read. A null
     * team is returned as null.
     */
    public Team getTeam() {
        if (team != null && team.isNotLoaded()) {
            BlankDao.loadById(team);
        }
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

    public Integer loyalty;
    public Integer techLevel;
    public Integer techDev;

}
