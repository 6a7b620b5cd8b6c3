/*
 * Maps Category objects to the category table, keyed by a long _id that SQLite assigns. bindValues
 * writes the fields by position, and readEntity and readKey read them back by cursor offset. After
 * an insert, updateKeyAfterInsert copies the new row id into the entity so that later updates and
 * deletes can find the row. The isLast boolean is stored as an integer, 0 or 1.
 */
package com.selravo.wolf.wallpapers.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.internal.DaoConfig;

public class CategoryDao extends AbstractDao {
    public static final String TABLENAME = "category";



    public CategoryDao(DaoConfig daoConfig) { super(daoConfig, null); }

    public CategoryDao(DaoConfig daoConfig, DaoSession daoSession) { super(daoConfig, daoSession); }

    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // With AUTOINCREMENT, a row inserted without an id gets a new number that is never reused
        // from a deleted row; only is_last is NOT NULL besides the key.
        db.execSQL("CREATE TABLE " + constraint + "\"category\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," +
                "\"title\" TEXT," +
                "\"thumb\" TEXT," +
                "\"url\" TEXT," +
                "\"status\" TEXT," +
                "\"liked\" TEXT," +
                "\"is_last\" INTEGER NOT NULL );");
    }

    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"category\"";
        db.execSQL(sql);
    }

    /**
     * These Object-typed overrides cast to Category and forward to the typed methods; passing any
     * other type throws ClassCastException.
     */
    @Override
    public void bindValues(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Category) entity);
    }

    @Override
    public void bindValues(DatabaseStatement stmt, Object entity) {
        bindValues(stmt, (Category) entity);
    }

    @Override
    public Object getKey(Object entity) {
        return getKey((Category) entity);
    }

    @Override
    public boolean hasKey(Object entity) {
        return hasKey((Category) entity);
    }

    @Override
    public Object updateKeyAfterInsert(Object entity, long rowId) {
        return updateKeyAfterInsert((Category) entity, rowId);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        readEntity(cursor, (Category) entity, offset);
    }

    /**
     * Old bindings are cleared, then only non-null fields are bound. A null id therefore leaves
     * column 1 NULL, and SQLite picks the next id on insert.
     */
    public final void bindValues(DatabaseStatement stmt, Category entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(3, thumb);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }

        String liked = entity.getLiked();
        if (liked != null) {
            stmt.bindString(6, liked);
        }
        // true is written as 1 and false as 0; for example, an entity with isLast true binds 1L to
        // index 7.
        stmt.bindLong(7, entity.getIsLast() ? 1L: 0L);
    }

    /**
     * Same mapping for the raw SQLiteStatement type; keep it in step with the DatabaseStatement
     * version above.
     */
    public final void bindValues(SQLiteStatement stmt, Category entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(3, thumb);
        }

        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(4, url);
        }

        String status = entity.getStatus();
        if (status != null) {
            stmt.bindString(5, status);
        }

        String liked = entity.getLiked();
        if (liked != null) {
            stmt.bindString(6, liked);
        }
        stmt.bindLong(7, entity.getIsLast() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns null when the id column is NULL, otherwise the long stored in the first column
        // of this entity's block.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }


    @Override
    public Category readEntity(Cursor cursor, int offset) {
        // The last column is read as a short, and any nonzero value counts as true, so a stored 2
        // also reads back as true.
        return new Category(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1),
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2),
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3),
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4),
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5),
                cursor.getShort(offset + 6) != 0
        );
    }

    /**
     * Refills an existing object in place, reading the same offsets as the constructor form.
     */
    public void readEntity(Cursor cursor, Category entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setThumb(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setLiked(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setIsLast(cursor.getShort(offset + 6) != 0);
    }

    /**
     * Stores the id SQLite assigned into the entity and returns it; for example, an insert that
     * lands at row 42 leaves getId() returning 42.
     */
    public final Long updateKeyAfterInsert(Category entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Null-tolerant: a null entity yields a null key.
     */
    public Long getKey(Category entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * False for an entity that has not been inserted and still has a null id; the entity itself
     * must not be null.
     */
    public boolean hasKey(Category entity) {
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Property index i is cursor offset i and bind index i+1; Id is the only key property and maps
     * to _id.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "title");
        public final static Property Thumb = new Property(2, String.class, "thumb", false, "thumb");
        public final static Property Url = new Property(3, String.class, "url", false, "url");
        public final static Property Status = new Property(4, String.class, "status", false, "status");
        public final static Property Liked = new Property(5, String.class, "liked", false, "liked");
        public final static Property IsLast = new Property(6, boolean.class, "isLast", false, "is_last");
    }
}
