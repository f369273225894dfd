/*
 * Holds one season's record: league and playoff winners, the league MVP as a player plus as text,
 * and the user's position and result.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;

public class Winner extends BlankDaoObject {
    public Integer season;

    public Team leagueWinner;
    public Team playoffsWinner;

    public Player leagueMvp;
    public String leagueMvpStr;

    public String userPosition;
    public String userResult;

    public Winner(Context context) {
        super(context);
    }
}
