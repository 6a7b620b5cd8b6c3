/*
 * Looks up favourite wallpapers in the wallpaper table. A single instance is created lazily and
 * takes its DaoSession from the App application object. getIdByImage runs a raw query against that
 * session's database, using the column and table names from WallpaperDao.
 */
package repository;

import android.content.Context;
import android.database.Cursor;

import com.selravo.wolf.wallpapers.local.App;
import com.selravo.wolf.wallpapers.model.DaoSession;
import com.selravo.wolf.wallpapers.model.WallpaperDao;

/** Favourite wallpapers stored in the wallpaper table. */
public class WallpaperRepository {
    public static WallpaperRepository instance;
    public DaoSession daoSession;

    /**
     * synchronized so that concurrent first calls create only one instance; any context works,
     * because only its application context is used.
     */
    public static synchronized WallpaperRepository getInstance(Context context) {
        if (instance == null) {
            instance = new WallpaperRepository();
            // The application context must be an App, or this cast throws.
            instance.daoSession = ((App) context.getApplicationContext()).daoSession;
        }
        return instance;
    }

    /** The row id of the wallpaper stored with this image, else 0. */
    public long getIdByImage(String image) {
        // The image is passed as a bound argument, not concatenated into the SQL. LIMIT 1 returns
        // the first matching row if there are several.
        Cursor cursor = daoSession.getDatabase().rawQuery("SELECT " + WallpaperDao.Properties.Id.columnName
                + " FROM " + WallpaperDao.TABLENAME + " WHERE " + WallpaperDao.Properties.Image.columnName + " = ? LIMIT 1",
                new String[]{image});
        try {
            return cursor.moveToFirst() ? cursor.getLong(0) : 0;
        } finally {
            // The cursor is closed even when reading it throws.
            cursor.close();
        }
    }
}
