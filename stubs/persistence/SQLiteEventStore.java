// Stand-in for datatransport's SQLiteEventStore (not served by any registry).
package persistence;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import runtime.TransportContext;
import store.DatabaseFunction;

public class SQLiteEventStore {
    /**
     * Returns null here, whereas the library returns its writable database.
     */
    public SQLiteDatabase database() {
        return null;
    }

    public static Long getTransportContextId(SQLiteDatabase database, TransportContext context) {
        // The library also matches priority and extras.
        Cursor cursor = database.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ?", new String[]{context.backendName});
        try {
            return cursor.moveToNext() ? cursor.getLong(0) : null;
        } finally {
            cursor.close();
        }
    }

    public Object runInTransaction(DatabaseFunction function) {
        SQLiteDatabase database = database();
        database.beginTransaction();
        try {
            Object result = function.apply(database);
            database.setTransactionSuccessful();
            return result;
        } finally {
            database.endTransaction();
        }
    }
}
