/*
 * Data-access object bound to an Android Context. Each manager request builds a new
 * BlankDaoManager on that context, and the game is read from the context, which must be an
 * AppBaseActivity.
 */
package com.welrimex.bm17.utils;

import android.content.Context;

import com.welrimex.bm17.activities.base.AppBaseActivity;
import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.library.dao.BlankBaseDaoManager;
import com.welrimex.library.dao.BlankBaseDaoObject;

public class BlankDaoObject extends BlankBaseDaoObject
{

    public BlankDaoObject(Context context)
    {
        super(context);
    }

    /**
     * Copies only the source object's context; nothing else is carried over.
     */
    public BlankDaoObject(BlankDaoObject daoObject)
    {
        this(daoObject.context);
    }
    
    @Override
    public BlankBaseDaoManager getBlankDaoManager()
    {
        return new BlankDaoManager(context);
    }
    
    public Game getGame()
    {
        return ((AppBaseActivity) context).getGame();
    }
    
}
