/*
 * Extends League with a team's standing: its positions in conference, division and global tables,
 * the isClassified flag, its division and conference numbers, and a name.
 */
package com.welrimex.bm17.model.objects.other;

import android.content.Context;

import com.welrimex.bm17.model.objects.crud.League;

public class Classification extends League {
    public Integer positionInConference;
    public Integer positionInDivision;
    public Integer positionInGlobal;
    public Boolean isClassified;
    public Integer division;
    public Integer conference;

    public String name;

    public Classification(Context context) {
        super(context);
    }
}
