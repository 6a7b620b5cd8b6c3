// Stand-in for datatransport's creation context factory (library internal).
package transport;

import android.content.Context;

import time.TickSource;
import time.TimeSource;

public class ContextFactory {
    public ContextFactory(Context context, TimeSource timeSource, TickSource tickSource) {
    }
}
