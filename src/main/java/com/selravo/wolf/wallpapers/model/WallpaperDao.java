/*
 * Maps Wallpaper entities to rows of the wallpaper table for greenDAO. createTable and dropTable
 * manage the schema, the two bindValues methods write an entity's fields into a prepared statement
 * by column position, and readKey and the two readEntity methods read them back from a cursor
 * starting at a given offset. Column positions are fixed by the Properties ordinals, so the table
 * DDL, the binding indices (ordinal plus one) and the cursor offsets must change together. After
 * an insert, updateKeyAfterInsert copies the generated row id into the entity so later updates and
 * deletes can find it by key.
 */
package com.selravo.wolf.wallpapers.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import org.greenrobot.greendao.internal.DaoConfig;

public class WallpaperDao extends AbstractDao<Wallpaper, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "wallpaper";

    /**
     * Properties of entity Wallpaper.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, stored in the _id column and read at cursor offset 0.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Image = new Property(1, String.class, "image", false, "image");
        public final static Property ImageM = new Property(2, String.class, "imageM", false, "image_m");
        public final static Property Thumb = new Property(3, String.class, "thumb", false, "thumb");
        /**
         * A primitive boolean, so the column is INTEGER NOT NULL and is always bound, as 1 or 0.
         */
        public final static Property IsLast = new Property(4, boolean.class, "isLast", false, "is_last");
    }


    /**
     * Used without a session; the other constructor passes the session through to AbstractDao.
     */
    public WallpaperDao(DaoConfig config) {
        super(config, null);
    }
    
    public WallpaperDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the statement does nothing when the table is already present
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"wallpaper\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"image\" TEXT," + // 1: image
                "\"image_m\" TEXT," + // 2: imageM
                "\"thumb\" TEXT," + // 3: thumb
                "\"is_last\" INTEGER NOT NULL );"); // 4: isLast
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"wallpaper\"";
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, Wallpaper entity) {
        // Null fields are skipped rather than bound, so bindings are cleared first; a cleared
        // parameter is NULL, while a reused statement would otherwise keep the previous entity's
        // value.
        stmt.clearBindings();
 
        // A null id leaves parameter 1 as NULL, so SQLite assigns the next AUTOINCREMENT value on
        // insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
 
        String imageM = entity.getImageM();
        if (imageM != null) {
            stmt.bindString(3, imageM);
        }
 
        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(4, thumb);
        }
        stmt.bindLong(5, entity.getIsLast() ? 1L: 0L);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, Wallpaper entity) {
        // Same binding as the DatabaseStatement overload, for the platform statement type; both
        // must stay identical.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
 
        String imageM = entity.getImageM();
        if (imageM != null) {
            stmt.bindString(3, imageM);
        }
 
        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(4, thumb);
        }
        stmt.bindLong(5, entity.getIsLast() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // A NULL _id column gives a null key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Wallpaper readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start anywhere in a wider cursor: with offset 3, id
        // is read from column 3 and isLast from column 7.
        Wallpaper entity = new Wallpaper( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // image
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // imageM
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // thumb
            cursor.getShort(offset + 4) != 0 // isLast
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Wallpaper entity, int offset) {
        // Fills an existing instance in place, using the same column order and null handling as
        // the constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImageM(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumb(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsLast(cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Wallpaper entity, long rowId) {
        // For an INTEGER PRIMARY KEY column, the SQLite rowid is the _id value, so it can be
        // stored as the entity's id.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(Wallpaper entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Wallpaper entity) {
        // An entity with no id counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        // Entities have setters, so greenDAO may refresh existing instances through readEntity.
        return true;
    }
    
}
