/*
 * Runs one of two event-store queries for a transport context, selected by type, and returns the
 * answer from call. Type 0 checks inside a database transaction whether any event row exists for
 * the context and returns a Boolean. Any other type runs StoreTask 2 through the store's
 * runInTransaction and returns its result as an Iterable. Both paths cast the uploader's
 * eventStore to SQLiteEventStore, which throws ClassCastException for any other store.
 */
package scheduling;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import runtime.TransportContext;

import persistence.SQLiteEventStore;

import synchronization.Callback;

public final class EventCheckCallback implements Callback {
  public final int type;
  public final Uploader uploader;
  public final TransportContext transportContext;

  public EventCheckCallback(Uploader uploader, TransportContext transportContext, int type) {
    this.type = type;
    this.uploader = uploader;
    this.transportContext = transportContext;
  }

  @Override
  public final Object call() {
    switch (type) {
      case 0: {
        // whether the store holds any event for the transport context
        TransportContext transportContext = this.transportContext;
        SQLiteEventStore eventStore = (SQLiteEventStore) uploader.eventStore;
        SQLiteDatabase database = eventStore.database();
        database.beginTransaction();
        try {
          // An unknown context has no id, so the result is false without querying events.
          Long transportContextId = SQLiteEventStore.getTransportContextId(database, transportContext);
          boolean hasEvents = false;
          if (transportContextId != null) {
            // LIMIT 1 stops at the first match, because only existence matters.
            Cursor rawQuery = eventStore.database().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{transportContextId.toString()});
            try {
              if (rawQuery.moveToNext()) {
                hasEvents = true;
              }
            } finally {
              rawQuery.close();
            }
          }
          // This is marked successful before returning; an exception earlier skips it, so
          // endTransaction in finally rolls the transaction back.
          database.setTransactionSuccessful();
          return Boolean.valueOf(hasEvents);
        } finally {
          database.endTransaction();
        }
      }
      default: {
        SQLiteEventStore eventStore = (SQLiteEventStore) uploader.eventStore;
        return (Iterable) eventStore.runInTransaction(new StoreTask(2, eventStore, this.transportContext));
      }
    }
  }
}
