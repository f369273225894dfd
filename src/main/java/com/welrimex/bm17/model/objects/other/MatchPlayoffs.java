package com.welrimex.bm17.model.objects.other;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.Match;

/**
 * A playoff series as the bracket shows it: the two teams, their seeds and the series wins.
 */
public class MatchPlayoffs extends Match {
    /**
     * These count series wins, apart from the points results the inherited match keeps.
     */
    public Integer resultLocal;
    public Integer resultVisitor;
    /**
     * The seed of each team within its conference.
     */
    public Integer teamLocalPositionConference;
    public Integer teamVisitorPositionConference;
    public Integer conference;

    public MatchPlayoffs(Context context) {
        super(context);
    }
}
