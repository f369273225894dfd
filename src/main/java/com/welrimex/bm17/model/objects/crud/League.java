/*
 * League is a team's season standings record: wins, losses, points and playoff progress. The
 * playoff stage flags are derived from playoffsGamesWon. For example, 9 playoff wins mark semis
 * and conference final as reached, but not world final or champion. Its team is loaded lazily, and
 * its league link is then pointed back at this record.
 */
package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;
import com.welrimex.library.dao.BlankDao;

public class League extends BlankDaoObject {

    public Integer gamesWon;
    public Integer gamesLost;
    public Integer pointsScored;
    public Integer pointsAllowed;
    public Integer playoffsGamesWon;
    public Integer playoffsPosition;
    public Boolean isEliminated;

    private Team team;

    public League(Context context) {
        super(context);
    }

    /**
     * This is true only at exactly 16 playoff wins. A null count fails on unboxing, as it does in
     * the three threshold getters below.
     */
    public Boolean getIsChampion() {
        return playoffsGamesWon == 16;
    }

    public Boolean getIsInSeriesConferenceFinal() {
        return playoffsGamesWon >= 8;
    }

    public Boolean getIsInSeriesSemis() {
        return playoffsGamesWon >= 4;
    }

    public Boolean getIsInSeriesWorldFinal() {
        return playoffsGamesWon >= 12;
    }

    /**
     * After a load by id, the team's league is set back to this object. That way team.getLeague()
     * returns this same record instead of loading a separate copy.
     */
    public Team getTeam() {
        if (team != null && team.isNotLoaded()) {
            BlankDao.loadById(team);
            team.setLeague(this);
        }
        return team;
    }

    public void setTeam(Team team) {
        this.team = team;
    }

}
