package com.welrimex.bm17.model.objects.crud;

import android.content.Context;

import com.welrimex.bm17.utils.BlankDaoObject;

/**
 * A news item of a season. objectId is a plain id whose table depends on the type: a player, a
 * match or a team.
 */
public class News extends BlankDaoObject {

    public String title;
    public String body;
    /**
     * The type picks the list icon and tells which table objectId refers to.
     */
    public Integer type;
    public Integer matchday;
    /**
     * The season.
     */
    public Integer objectIdd;
    public Integer objectId;

    public News(Context context) {
        super(context);
    }
}
