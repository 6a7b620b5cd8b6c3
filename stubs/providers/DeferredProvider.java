// Stand-in for Firebase components' OptionalProvider (library internal).
package providers;

import app.ui.listeners.PendingHandler;
import inject.ValueProvider;

public class DeferredProvider {
    /**
     * Null here; Firebase's empty provider is one that yields null.
     */
    public static final ValueProvider EMPTY = null;
    public ValueProvider delegate = EMPTY;
    public PendingHandler handler;
}
