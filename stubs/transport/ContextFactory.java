// Stand-in for datatransport's creation context factory (library internal).
package transport;

import android.content.Context;

import time.TickSource;
import time.TimeSource;

public class ContextFactory {
    public final Context context;
    public final TimeSource timeSource;
    public final TickSource tickSource;

    public ContextFactory(Context context, TimeSource timeSource, TickSource tickSource) {
        this.context = context;
        this.timeSource = timeSource;
        this.tickSource = tickSource;
    }
}
