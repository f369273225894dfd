/*
 * Contract offer made of a current salary, an offered salary and a contract length in years, aimed
 * at one of a player, a team or a coach.
 */
package com.welrimex.bm17.model.objects.other;

import com.welrimex.bm17.model.objects.crud.Coach;
import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.model.objects.crud.Team;

public class Offer {
    public Integer salary;
    public Integer salaryOffer;
    public Integer yearsContract;
    public Player player;
    public Team team;
    public Coach coach;

    /**
     * Each constructor sets its own target and nulls the other two. The target can therefore be
     * told by which field is non-null, as long as the argument passed is not null.
     */
    public Offer(Integer salary, Integer salaryOffer, Integer yearsContract, Player player) {
        this.salaryOffer = salaryOffer;
        this.salary = salary;
        this.yearsContract = yearsContract;
        this.team = null;
        this.player = player;
        this.coach = null;
    }

    public Offer(Integer salary, Integer salaryOffer, Integer yearsContract, Team team) {
        this.salaryOffer = salaryOffer;
        this.salary = salary;
        this.yearsContract = yearsContract;
        this.team = team;
        this.player = null;
        this.coach = null;
    }

    public Offer(Integer salary, Integer salaryOffer, Integer yearsContract, Coach coach) {
        this.salaryOffer = salaryOffer;
        this.salary = salary;
        this.yearsContract = yearsContract;
        this.team = null;
        this.player = null;
        this.coach = coach;
    }
}
