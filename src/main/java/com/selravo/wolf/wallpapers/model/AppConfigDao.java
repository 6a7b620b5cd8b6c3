/*
 * Maps AppConfig objects to rows of the config table for greenDAO. createTable and dropTable
 * manage the schema, the two bindValues methods write an entity into a prepared statement, and
 * readEntity and readKey build or refill entities from cursor columns. Position is the shared
 * contract: entry n of Properties is bind index n+1 and cursor column offset+n, so all of them
 * must change together. The key is the entity's own adsId text, not a row id from SQLite.
 */
package com.selravo.wolf.wallpapers.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

public class AppConfigDao extends AbstractDao {
    /**
     * The SQL in createTable and dropTable spells the name out literally, so those strings must
     * change together with this constant.
     */
    public static final String TABLENAME = "config";

    public AppConfigDao(DaoConfig daoConfig) { super(daoConfig, null); }

    /**
     * Session-aware constructor, the one DaoSession uses.
     */
    public AppConfigDao(DaoConfig daoConfig, DaoSession daoSession) { super(daoConfig, daoSession); }

    public static void createTable(Database db, boolean ifNotExists) {
        // When true, creating a table that already exists does nothing; DaoMaster's OpenHelper
        // passes false, so an existing table makes creation fail there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // String columns accept NULL; only the key and version are NOT NULL, so every stored row
        // has a key and a number.
        db.execSQL("CREATE TABLE " + constraint + "\"config\" (" +
                "\"ADS_ID\" TEXT PRIMARY KEY NOT NULL ," +
                "\"banner_id\" TEXT," +
                "\"native_id\" TEXT," +
                "\"native_wall_id\" TEXT," +
                "\"video_id\" TEXT," +
                "\"interstitial_id\" TEXT," +
                "\"rewarded_interstitial_id\" TEXT," +
                "\"version\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"config\"";
        db.execSQL(sql);
    }

    /**
     * These Object-typed overrides each cast to AppConfig and forward to the typed method; any
     * other type throws ClassCastException.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (AppConfig) entity);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (AppConfig) entity);
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((AppConfig) entity);
    }

    @Override
    public boolean hasKey(Object entity) {
        return hasKey((AppConfig) entity);
    }

    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((AppConfig) entity, rowId);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (AppConfig) entity, offset);
    }

    /**
     * Old bindings are cleared first so that a reused statement does not carry the previous
     * entity's value into a column whose field is now null. Null strings stay unbound and are
     * therefore written as SQL NULL.
     */
    public final void bindValues(DatabaseStatement stmt, AppConfig entity) {
        stmt.clearBindings();

        String adsId = entity.getAdsId();
        if (adsId != null) {
            // A null adsId leaves index 1 unbound, and the NOT NULL key then rejects the insert.
            stmt.bindString(1, adsId);
        }

        String bannerId = entity.getBannerId();
        if (bannerId != null) {
            stmt.bindString(2, bannerId);
        }

        String nativeId = entity.getNativeId();
        if (nativeId != null) {
            stmt.bindString(3, nativeId);
        }

        String nativeWallId = entity.getNativeWallId();
        if (nativeWallId != null) {
            stmt.bindString(4, nativeWallId);
        }

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(5, videoId);
        }

        String interstitialId = entity.getInterstitialId();
        if (interstitialId != null) {
            stmt.bindString(6, interstitialId);
        }

        String rewardedInterstitialAd = entity.getRewardedInterstitialAd();
        if (rewardedInterstitialAd != null) {
            stmt.bindString(7, rewardedInterstitialAd);
        }
        // The version is a primitive and is always bound; an entity whose version was never set
        // writes 0.
        stmt.bindLong(8, entity.getVersion());
    }

    /**
     * Same mapping for the raw SQLiteStatement type; any change to the DatabaseStatement version
     * must be copied here.
     */
    public final void bindValues(SQLiteStatement stmt, AppConfig entity) {
        stmt.clearBindings();

        String adsId = entity.getAdsId();
        if (adsId != null) {
            stmt.bindString(1, adsId);
        }

        String bannerId = entity.getBannerId();
        if (bannerId != null) {
            stmt.bindString(2, bannerId);
        }

        String nativeId = entity.getNativeId();
        if (nativeId != null) {
            stmt.bindString(3, nativeId);
        }

        String nativeWallId = entity.getNativeWallId();
        if (nativeWallId != null) {
            stmt.bindString(4, nativeWallId);
        }

        String videoId = entity.getVideoId();
        if (videoId != null) {
            stmt.bindString(5, videoId);
        }

        String interstitialId = entity.getInterstitialId();
        if (interstitialId != null) {
            stmt.bindString(6, interstitialId);
        }

        String rewardedInterstitialAd = entity.getRewardedInterstitialAd();
        if (rewardedInterstitialAd != null) {
            stmt.bindString(7, rewardedInterstitialAd);
        }
        stmt.bindLong(8, entity.getVersion());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is the cursor position of this entity's first column, so the key is read from
        // offset+0 wherever the block sits in the row.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }


    @Override
    public AppConfig readEntity(Cursor cursor, int offset) {
        // Columns offset+0 to offset+7 are passed in constructor order; for example, offset+4
        // holds video_id and becomes the fifth argument, videoId.
        return new AppConfig(
                cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
                cursor.getInt(offset + 7)
        );
    }

    /**
     * Refills an existing object in place from the same column positions the constructor form
     * uses.
     */
    public void readEntity(Cursor cursor, AppConfig entity, int offset) {
        entity.setAdsId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setBannerId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNativeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNativeWallId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setVideoId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setInterstitialId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setRewardedInterstitialAd(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setVersion(cursor.getInt(offset + 7));
    }

    /**
     * The SQLite rowId is ignored because the key is the adsId the entity already carries, and
     * that value is returned unchanged.
     */
    public final String updateKeyAfterInsert(AppConfig entity, long rowId) {
        return entity.getAdsId();
    }

    /**
     * Null-tolerant: a null entity gives a null key instead of an exception.
     */
    public String getKey(AppConfig entity) {
        if(entity != null) {
            return entity.getAdsId();
        } else {
            return null;
        }
    }

    /**
     * Expects a non-null entity; returns true only when adsId is set.
     */
    public boolean hasKey(AppConfig entity) {
        return entity.getAdsId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * The first Property argument is the cursor offset and the bind index minus one; AdsId is the
     * only entry flagged as the primary key.
     */
    public static class Properties {
        public final static Property AdsId = new Property(0, String.class, "adsId", true, "ADS_ID");
        public final static Property BannerId = new Property(1, String.class, "bannerId", false, "banner_id");
        public final static Property NativeId = new Property(2, String.class, "nativeId", false, "native_id");
        public final static Property NativeWallId = new Property(3, String.class, "nativeWallId", false, "native_wall_id");
        public final static Property VideoId = new Property(4, String.class, "videoId", false, "video_id");
        public final static Property InterstitialId = new Property(5, String.class, "interstitialId", false, "interstitial_id");
        public final static Property RewardedInterstitialAd = new Property(6, String.class, "rewardedInterstitialAd", false, "rewarded_interstitial_id");
        public final static Property Version = new Property(7, int.class, "version", false, "version");
    }
}
