/*
 * Holds one player's counting stats for one match, with references to the player and the match
 * that are loaded on first access. init zeroes the counters, and getPoints and getPer derive their
 * values from them.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.dao.BlankDao;

/**
 * One player's box score in one match; the statistics queries of BlankDaoExtra sum these rows.
 */
public class MatchResult extends BlankDaoObject {

    public String name;
    public Boolean isLocal;

    public Integer minutesPlayed;
    public Integer blocks;
    public Integer foulsMade;
    public Integer passesAll;
    public Integer passesOk;
    public Integer rebounds;
    public Integer steals;
    public Integer shotsFreeAll;
    public Integer shotsFreeOk;
    public Integer shotsInteriorAll;
    public Integer shotsInteriorOk;
    public Integer shotsExteriorDoubleAll;
    public Integer shotsExteriorDoubleOk;
    public Integer shotsExteriorTripleAll;
    public Integer shotsExteriorTripleOk;

    /**
     * Both references may be unloaded objects; their getters fill them through BlankDao.loadById.
     */
    private Player player;
    private Match match;

    public MatchResult(Context context) {
        super(context);
    }

    public Player getPlayer() {
        // The object is loaded only while it is flagged as not loaded, and a null reference is
        // returned as it is.
        if (player != null && player.isNotLoaded()) {
            BlankDao.loadById(player);
        }
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public Match getMatch() {
        if (match != null && match.isNotLoaded()) {
            BlankDao.loadById(match);
        }
        return match;
    }

    public void setMatch(Match match) {
        this.match = match;
    }

    /**
     * Zeroes the counters; the minutes stay as the lineup set them.
     */
    public void init() {
        // The derived getters unbox these fields, so they must hold values, set here or by a load,
        // before getPoints or getPer runs.
        blocks = 0;
        foulsMade = 0;
        passesAll = 0;
        passesOk = 0;
        rebounds = 0;
        steals = 0;
        shotsFreeAll = 0;
        shotsFreeOk = 0;
        shotsInteriorAll = 0;
        shotsInteriorOk = 0;
        shotsExteriorDoubleAll = 0;
        shotsExteriorDoubleOk = 0;
        shotsExteriorTripleAll = 0;
        shotsExteriorTripleOk = 0;
    }

    public Integer getPoints() {
        // Free throws count 1, interior shots and two-point jumpers 2, and triples 3. For example,
        // 4 free throws, 3 interior, 2 doubles and 1 triple give 4 + 10 + 3 = 17.
        return shotsFreeOk + (shotsInteriorOk + shotsExteriorDoubleOk) * 2 + shotsExteriorTripleOk * 3;
    }

    /**
     * The same rating per minute as BlankDaoExtra's dbPer; 0 without minutes.
     */
    public Double getPer() {
        if (minutesPlayed == null || minutesPlayed == 0) {
            return 0.0;
        }
        // Made plays are weighted up, and misses, fouls and every free-throw attempt are weighted
        // down; the total is divided by minutes, then 6 is taken off. For example, in 10 minutes
        // with 1 steal and 2 of 3 interior shots made: (100 + 110 - 45) / 10 - 6 = 10.5.
        return ((steals * 100.0 + shotsExteriorTripleOk * 100.0 + (shotsInteriorOk + shotsExteriorDoubleOk) * 55.0
                + shotsFreeOk * 47.0 + blocks * 100.0 + passesOk * 50.0 + rebounds * 50.0
                - foulsMade * 17.0 - shotsFreeAll * 20.0
                - (shotsInteriorAll + shotsExteriorDoubleAll - shotsInteriorOk - shotsExteriorDoubleOk) * 45.0
                - (shotsExteriorTripleAll - shotsExteriorTripleOk) * 39.0) / minutesPlayed) - 6;
    }
}
