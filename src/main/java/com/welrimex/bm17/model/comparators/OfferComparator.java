/*
 * Ranks offers so the one with the higher ManagerMarket.getPercent result for its contract years
 * and salary comes first. When two percents tie, the offer whose team has the smaller getValue
 * number comes first. getValue loads the classification list through BlankDaoExtra on its first
 * call and reuses it for the life of the comparator.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.core.ManagerMarket;
import com.welrimex.bm17.model.objects.crud.Team;
import com.welrimex.bm17.model.objects.other.Classification;
import com.welrimex.bm17.model.objects.other.Offer;
import com.welrimex.bm17.utils.BlankDaoExtra;

import java.util.Comparator;
import java.util.List;

public class OfferComparator implements Comparator<Offer> {

    /**
     * Loaded once, from the context of the first team looked up, and never refreshed. Create a new
     * comparator to pick up changed standings.
     */
    private List<Classification> classificationList;

    private Integer getValue(Team team) {
        if (classificationList == null) {
            classificationList = BlankDaoExtra.getClassification(new Classification(team.context));
        }
        // 100 is the value for a team that has no classification entry. It places such teams after
        // any team with a lower positionInGlobal.
        Integer value = 100;
        for (Classification classification : classificationList) {
            if (classification.getTeam().equals(team)) {
                value = classification.positionInGlobal;
            }
        }
        // Some franchises are treated as at least this well ranked
        if (team.code.equals("LAL") && value > 5) {
            // This caps the value. For example, LAL at global position 12 becomes 5, while LAL at
            // position 3 stays 3.
            value = 5;
        } else if (team.code.equals("CHI") && value > 6) {
            value = 6;
        } else if (team.code.equals("NYK") && value > 7) {
            value = 7;
        } else if (team.code.equals("BOS") && value > 8) {
            value = 8;
        }
        return value;
    }

    public int compare(Offer o1, Offer o2) {
        Integer percent1 = ManagerMarket.getPercent(o1.yearsContract, o1.salaryOffer, null);
        Integer percent2 = ManagerMarket.getPercent(o2.yearsContract, o2.salaryOffer, null);
        if (percent1.intValue() == percent2.intValue()) {
            return getValue(o1.team).compareTo(getValue(o2.team));
        } else {
            return percent1.compareTo(percent2) * -1;
        }
    }
}
