/*
 * DraftPlayer is a Player subtype that carries a player through the draft. One constructor copies
 * a Player's attributes into a new DraftPlayer, and getPlayer copies them back into a new plain
 * Player. Both directions copy the same fields one by one, so a round trip keeps exactly those
 * fields. Any Player field not named in the two lists keeps the default it has on a fresh object.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

public class DraftPlayer extends Player {

    public DraftPlayer(Context context) {
        super(context);
    }

    /**
     * This reuses the source player's context. Object fields such as name and image are assigned
     * by reference, so the DraftPlayer and the source Player share those objects. When a field is
     * added to Player, it has to be added here and in getPlayer, or it is lost in the conversion.
     */
    public DraftPlayer(Player player) {
        super(player.context);
        this.name = player.name;
        this.image = player.image;
        this.positionFirst = player.positionFirst;
        this.positionSecond = player.positionSecond;
        this.potential = player.potential;
        this.age = player.age;
        this.loyalty = player.loyalty;
        this.salary = player.salary;
        this.experience = player.experience;
        this.yearsContract = player.yearsContract;
        this.yearsLeague = player.yearsLeague;
        this.iidd = player.iidd;
        this.tttt = player.tttt;
        this.eeee = player.eeee;
        this.ffff = player.ffff;
        this.draft = player.draft;
        this.numsChampion = player.numsChampion;
        this.skillBlock = player.skillBlock;
        this.skillPass = player.skillPass;
        this.skillPhysique = player.skillPhysique;
        this.skillRebound = player.skillRebound;
        this.skillSteal = player.skillSteal;
        this.skillShotInterior = player.skillShotInterior;
        this.skillShotExterior = player.skillShotExterior;
        this.skillShotFree = player.skillShotFree;
        this.skillAverage = player.skillAverage;
        this.stateEnergy = player.stateEnergy;
        this.stateInjury = player.stateInjury;
    }

    /**
     * The result is a new plain Player rather than this DraftPlayer. It gets the same field set
     * that the copying constructor reads, in a different order, with numsChampion last. Fields
     * outside that set stay as a new Player leaves them.
     */
    public Player getPlayer() {
        Player player = new Player(context);
        player.name = this.name;
        player.image = this.image;
        player.positionFirst = this.positionFirst;
        player.positionSecond = this.positionSecond;
        player.potential = this.potential;
        player.age = this.age;
        player.loyalty = this.loyalty;
        player.salary = this.salary;
        player.experience = this.experience;
        player.yearsContract = this.yearsContract;
        player.yearsLeague = this.yearsLeague;
        player.iidd = this.iidd;
        player.tttt = this.tttt;
        player.eeee = this.eeee;
        player.ffff = this.ffff;
        player.draft = this.draft;
        player.skillBlock = this.skillBlock;
        player.skillPass = this.skillPass;
        player.skillPhysique = this.skillPhysique;
        player.skillRebound = this.skillRebound;
        player.skillSteal = this.skillSteal;
        player.skillShotInterior = this.skillShotInterior;
        player.skillShotExterior = this.skillShotExterior;
        player.skillShotFree = this.skillShotFree;
        player.skillAverage = this.skillAverage;
        player.stateEnergy = this.stateEnergy;
        player.stateInjury = this.stateInjury;
        player.numsChampion = this.numsChampion;

        return player;
    }

}
