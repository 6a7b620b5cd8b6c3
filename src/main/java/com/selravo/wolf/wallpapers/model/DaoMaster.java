/*
 * Sets up the schema for the three entity tables and opens DAO sessions over one database. The
 * constructor registers each DAO class with the base class, and the resulting per-class config map
 * is handed to every session that newDaoSession creates. OpenHelper creates all the tables when
 * the database file is first made. DevOpenHelper handles a schema version change by dropping every
 * table and creating it again, which discards the stored rows.
 */
package com.selravo.wolf.wallpapers.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;

import org.greenrobot.greendao.identityscope.IdentityScopeType;

public class DaoMaster extends AbstractDaoMaster {
    /**
     * Raising this number makes existing databases run onUpgrade, which with DevOpenHelper wipes
     * all three tables.
     */
    public static final int SCHEMA_VERSION = 1;

    /**
     * The tables do not depend on each other, so this order carries no constraint; ifNotExists is
     * passed through to each table.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        AppConfigDao.createTable(db, ifNotExists);
        CategoryDao.createTable(db, ifNotExists);
        WallpaperDao.createTable(db, ifNotExists);
    }

    public static void dropAllTables(Database db, boolean ifExists) {
        AppConfigDao.dropTable(db, ifExists);
        CategoryDao.dropTable(db, ifExists);
        WallpaperDao.dropTable(db, ifExists);
    }

    /**
     * Each call makes a new helper, opens or creates the named database for writing, and returns a
     * session with the default scope.
     */
    public static DaoSession newDevSession(Context context, String name) {
        DevOpenHelper helper = new DevOpenHelper(context, name);
        Database db = helper.getWritableDb();
        DaoMaster daoMaster = new DaoMaster(db);
        return daoMaster.newDaoSession();
    }

    /**
     * Registration fills daoConfigMap, from which DaoSession copies each DAO's config by class.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass((Class) AppConfigDao.class);
        registerDaoClass((Class) CategoryDao.class);
        registerDaoClass(WallpaperDao.class);
    }

    public DaoSession newDaoSession() {
        // The no-argument session uses IdentityScopeType.Session.
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newDaoSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    @Override
    public AbstractDaoSession newSession() {
        return newDaoSession();
    }

    @Override
    public AbstractDaoSession newSession(IdentityScopeType type) {
        return newDaoSession(type);
    }

    /**
     * Wraps a plain SQLiteDatabase in greenDAO's StandardDatabase so that the main constructor can
     * be reused.
     */
    public DaoMaster(SQLiteDatabase rawDb) {
        this(new StandardDatabase(rawDb));
    }

    public static abstract class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            createAllTables(db, false);
        }
    }

    /**
     * Drops all tables on upgrade and creates them again.
     */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            dropAllTables(db, true);
            onCreate(db);
        }
    }

}
