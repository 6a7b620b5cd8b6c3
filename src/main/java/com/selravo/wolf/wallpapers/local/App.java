/*
 * Prepares shared state when the application process starts, before any activity runs. It fixes
 * the night mode, opens the local SQLite database, and builds one DAO session over it. It then
 * publishes that session through DaoSessionHolder, binds the application context into
 * ContextBinder, and initialises the TaskDispatcher singleton with that context.
 */
package com.selravo.wolf.wallpapers.local;

import android.content.Context;

import com.selravo.wolf.wallpapers.model.DaoMaster;
import com.selravo.wolf.wallpapers.model.DaoSession;

import androidx.appcompat.app.AppCompatDelegate;

import data.ContextBinder;
import data.DaoSessionHolder;

import app.core.TaskDispatcher;

import base.BaseApplication;


import org.greenrobot.greendao.database.Database;

public class App extends BaseApplication {
    /**
     * Session over the writable database; null until onCreate has run.
     */
    public DaoSession daoSession;

    @Override
    public final void onCreate() {
        super.onCreate();
        // Switch to the light theme once and let every registered listener refresh itself
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        // With DevOpenHelper, raising the schema version drops and recreates every table, so
        // stored rows are lost on upgrade.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "acmeapps_Wild_Wolf", null);
        Database db = helper.getWritableDb();
        daoSession = new DaoMaster(db).newDaoSession();
        ContextBinder.bind(getApplicationContext());
        Context applicationContext = getApplicationContext();
        // Only the first call installs a holder; a holder that is already set is kept as it is.
        if (DaoSessionHolder.instance == null) {
            DaoSessionHolder holder = new DaoSessionHolder();
            // The cast holds because the application context of this process is this App object,
            // whose session was assigned just above.
            holder.daoSession = ((App) applicationContext).daoSession;
            DaoSessionHolder.instance = holder;
        }
        TaskDispatcher.getInstance(getApplicationContext());
    }
}
