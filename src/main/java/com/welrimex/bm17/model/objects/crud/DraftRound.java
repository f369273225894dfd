/*
 * DraftRound is a draft pick record holding a round and a position. It has an owner team and a
 * user team, each loaded by id on first read. Its market value grows with an index passed in by
 * the caller.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.commons.BlankObj;
import com.welrimex.library.dao.BlankDao;

public class DraftRound extends BlankDaoObject {

    public Integer round;
    public Integer position;

    private Team teamOwner;
    private Team teamUser;
    private Integer marketValue;

    public DraftRound(Context context) {
        super(context);
    }

    /**
     * With idx null, the stored value is returned. Otherwise half the value, using integer
     * division, is added once for each step above 1. For example, marketValue 1000 and idx 3 give
     * 1000 + 500 * 2 = 2000, and idx 1 gives 1000. A null marketValue with a non-null idx fails on
     * unboxing.
     */
    public Integer getMarketValue(Integer idx) {
        return idx != null ? marketValue + (BlankObj.toInteger(marketValue / 2) * (idx - 1)) : marketValue;
    }

    /**
     * A referenced team that is not loaded yet is loaded by id here. This getter and getTeamUser
     * do not cache anything beyond the loaded Team object itself.
     */
    public Team getTeamOwner() {
        if (teamOwner != null && teamOwner.isNotLoaded()) {
            BlankDao.loadById(teamOwner);
        }
        return teamOwner;
    }

    public Team getTeamUser() {
        if (teamUser != null && teamUser.isNotLoaded()) {
            BlankDao.loadById(teamUser);
        }
        return teamUser;
    }

    public void setMarketValue(Integer marketValue) {
        this.marketValue = marketValue;
    }

    public void setTeamOwner(Team teamOwner) {
        this.teamOwner = teamOwner;
    }

    public void setTeamUser(Team teamUser) {
        this.teamUser = teamUser;
    }

}
