/*
 * Application-wide holder of the current game, reached by activities through AppBaseActivity.
 * Reading the game reloads it, as the record with id 1, when none is cached, when it has no
 * database, or when the formatted name of its database differs from the name BlankDaoManager
 * reports for the calling activity. setGame replaces the cached game directly. Crash reporting
 * through Crashlytics is started when the application is created.
 */
package com.welrimex.bm17.activities.base;

import android.app.Application;

import com.welrimex.bm17.model.objects.crud.Game;
import com.welrimex.bm17.utils.BlankDaoManager;
import com.welrimex.library.dao.BlankDao;
import com.crashlytics.android.Crashlytics;

import io.fabric.sdk.android.Fabric;

public class BlankApplication extends Application {

    private Game game;

    public Game getGame(AppBaseActivity activity) {
        String databaseName = BlankDaoManager.getCurrentDatabaseName(activity);

        // Load the game when there is none or it belongs to another database
        if (this.game == null
                || this.game.database == null
                || !BlankDaoManager.formatDatabaseName(this.game.database)
                .equals(databaseName)) {
            this.game = new Game(activity);
            this.game.id = 1;
            BlankDao.loadById(this.game);
        }

        return this.game;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
    }

    public void setGame(Game game) {
        this.game = game;
    }

}
