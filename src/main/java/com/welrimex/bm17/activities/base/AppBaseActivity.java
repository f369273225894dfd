/*
 * Base activity that fetches the application object once, keeps it in a field, and passes game
 * reads and writes to it, so every subclass shares the one game held there.
 */
package com.welrimex.bm17.activities.base;

import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.library.activities.BlankBaseActivity;

public class AppBaseActivity extends BlankBaseActivity {

    protected BlankApplication application;

    protected BlankApplication getBlankApplication() {
        if (this.application == null)
            this.application = (BlankApplication) this.getApplication();

        return this.application;
    }

    public Game getGame() {
        return this.getBlankApplication().getGame(this);
    }

    public void setGame(Game game) {
        this.getBlankApplication().setGame(game);
    }

}
