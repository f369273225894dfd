/*
 * Sorts BlankDaoObject items by the value Trade.getValue returns for the stored teamType, highest
 * value first.
 */
package com.welrimex.bm17.model.comparators;

import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.utils.BlankDaoObject;

import java.util.Comparator;

public class TradeComparator implements Comparator<BlankDaoObject> {

    Integer teamType;

    public TradeComparator(final Integer teamType) {
        this.teamType = teamType;
    }

    @Override
    public int compare(final BlankDaoObject object1, final BlankDaoObject object2) {
        // Multiplying by -1 reverses the natural order: for values 5 and 9, compareTo gives a
        // negative number, which becomes positive, so 9 sorts ahead of 5.
        return Trade.getValue(object1, this.teamType).compareTo(Trade.getValue(object2, this.teamType))
                * -1;
    }

}
