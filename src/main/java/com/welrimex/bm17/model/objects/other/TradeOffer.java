/*
 * One candidate package of up to three items: getObjects lists the filled slots and getValue sums
 * their Trade.getValue values.
 */
package com.welrimex.bm17.model.objects.other;

import com.welrimex.bm17.model.objects.crud.Trade;
import com.welrimex.bm17.utils.BlankDaoObject;

import java.util.ArrayList;
import java.util.List;

public class TradeOffer {
    public BlankDaoObject obj1;
    public BlankDaoObject obj2;
    public BlankDaoObject obj3;

    public List<BlankDaoObject> getObjects() {
        List<BlankDaoObject> list = new ArrayList<>();

        if (obj1 != null)
            list.add(obj1);
        if (obj2 != null)
            list.add(obj2);
        if (obj3 != null)
            list.add(obj3);

        return list;
    }

    /**
     * Returns null when obj1 is empty. obj2 counts only if obj1 is set, and obj3 only if obj2 is
     * set. For example, obj1 worth 10, obj2 null and obj3 worth 5 give 10.
     */
    public Integer getValue(int matchday) {
        Integer value = null;

        if (obj1 != null) {
            value = 0;
            value += Trade.getValue(obj1, matchday);

            if (obj2 != null) {
                value += Trade.getValue(obj2, matchday);

                if (obj3 != null) {
                    value += Trade.getValue(obj3, matchday);
                }
            }
        }

        return value;
    }
}
