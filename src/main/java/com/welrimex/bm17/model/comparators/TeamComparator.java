/*
 * Sorts teams by getAveragePlayers, or by the position of the team's round-2 DraftRound. That
 * DraftRound is loaded through BlankDao on every comparison, so one sort performs two lookups per
 * compare call. Any other orderBy sorts by name, ascending only.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.crud.DraftRound;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.library.dao.BlankDao;

import java.util.Comparator;

public class TeamComparator implements Comparator<Team> {

    public static final int ORDER_TYPE_ASC = 1;
    public static final int ORDER_TYPE_DESC = -1;
    public static final int ORDER_BY_AVERAGE = 1;
    public static final int ORDER_BY_FANTASY_DRAFT = 2;

    private Integer orderBy;
    private Integer orderType;

    public TeamComparator(int orderBy, int orderType) {
        this.orderBy = orderBy;
        this.orderType = orderType;
    }

    /**
     * Builds a DraftRound keyed by this team as owner and round 2, then passes it to BlankDao.get.
     * The same object is returned, and compare then reads its position field.
     */
    private static DraftRound getDraftRound2(Team team) {
        DraftRound item = new DraftRound(team.context);
        item.setTeamOwner(team);
        item.round = 2;
        BlankDao.get(item);
        return item;
    }

    public int compare(Team o1, Team o2) {
        if (orderBy == ORDER_BY_AVERAGE) {
            return orderType * (o1.getAveragePlayers().compareTo(o2.getAveragePlayers()));
        } else if (orderBy == ORDER_BY_FANTASY_DRAFT) {
            DraftRound draftRound1 = getDraftRound2(o1);
            DraftRound draftRound2 = getDraftRound2(o2);
            return orderType * (draftRound1.position.compareTo(draftRound2.position));
        } else {
            // orderType is not applied in this branch, so name order is always ascending.
            return o1.name.compareTo(o2.name);
        }
    }
}
