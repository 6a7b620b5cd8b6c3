// Stand-in for datatransport's Uploader (library internal).
package scheduling;

import android.content.Context;

import runtime.TransportContext;
import synchronization.Guard;

public class Uploader {
    public Context context;
    public Object eventStore;
    public Scheduler scheduler;
    public Guard guard;

    /**
     * Empty here, whereas the library uploads stored events.
     */
    public void upload(TransportContext transportContext, int attempt) {
    }

    public interface Scheduler {
        void schedule(TransportContext transportContext, int attempt, boolean force);
    }
}
