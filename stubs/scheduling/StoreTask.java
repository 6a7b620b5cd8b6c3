// Stand-in for a datatransport SQLiteEventStore function chosen by kind (library internal).
package scheduling;

import persistence.SQLiteEventStore;
import runtime.TransportContext;
import store.DatabaseFunction;

import java.util.ArrayList;

public class StoreTask implements DatabaseFunction {
    public final int kind;
    public final SQLiteEventStore store;
    public final TransportContext transportContext;

    public StoreTask(int kind, SQLiteEventStore store, TransportContext transportContext) {
        this.kind = kind;
        this.store = store;
        this.transportContext = transportContext;
    }

    @Override
    public Object apply(Object input) {
        return new ArrayList();
    }
}
