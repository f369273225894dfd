/*
 * Flat copy of a player for roster listing, filled by loadPlayer. It copies every field from a
 * Player and stores the team object as its code, so a row can be read without loading the team.
 */
package com.welrimex.bm17.model.objects.other;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.Player;
import com.welrimex.bm17.utils.BlankDaoObject;

public class RosterPlayer extends BlankDaoObject {
    public String team;
    public String name;
    public Integer positionFirst;
    public Integer positionSecond;
    public Integer potential;
    public Integer age;
    public Integer salary;
    public Integer yearsContract;
    public Integer yearsLeague;

    /**
     * Copied directly from the Player fields of the same names.
     */
    public Integer iidd;
    public Integer tttt;
    public Integer eeee;
    public Integer numsChampion;
    public Integer ffff;
    public Integer draft;
    public Integer stateInjury;

    public Integer skillBlock;
    public Integer skillPass;
    public Integer skillPhysique;
    public Integer skillRebound;
    public Integer skillSteal;
    public Integer skillShotInterior;
    public Integer skillShotExterior;
    public Integer skillShotFree;

    public RosterPlayer(Context context) {
        super(context);
    }

    /**
     * player.getTeam() must not return null, because its code is read twice. A team with no code
     * is stored as "0", so team is always a non-null string after this call. Every other field
     * takes the Player's value as it is, nulls included.
     */
    public void loadPlayer(Player player) {
        if (player.getTeam().code == null)
            this.team = "0";
        else
            this.team = player.getTeam().code;
        this.name = player.name;
        this.positionFirst = player.positionFirst;
        this.positionSecond = player.positionSecond;
        this.potential = player.potential;
        this.age = player.age;
        this.salary = player.salary;
        this.yearsContract = player.yearsContract;
        this.yearsLeague = player.yearsLeague;
        this.iidd = player.iidd;
        this.tttt = player.tttt;
        this.eeee = player.eeee;
        this.numsChampion = player.numsChampion;
        this.ffff = player.ffff;
        this.draft = player.draft;
        this.stateInjury = player.stateInjury;
        this.skillBlock = player.skillBlock;
        this.skillPass = player.skillPass;
        this.skillPhysique = player.skillPhysique;
        this.skillRebound = player.skillRebound;
        this.skillSteal = player.skillSteal;
        this.skillShotInterior = player.skillShotInterior;
        this.skillShotExterior = player.skillShotExterior;
        this.skillShotFree = player.skillShotFree;
    }
}
