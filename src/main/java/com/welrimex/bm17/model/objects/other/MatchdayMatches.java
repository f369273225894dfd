/*
 * Pairs a matchday number with its list of matches; the constructor stores both references as
 * given.
 */
package com.welrimex.bm17.model.objects.other;

import com.welrimex.bm17.model.objects.crud.Match;

import java.util.List;

public class MatchdayMatches {
    public Integer matchday;
    public List<Match> list;

    public MatchdayMatches(Integer matchday, List<Match> list) {
        this.matchday = matchday;
        this.list = list;
    }
}
