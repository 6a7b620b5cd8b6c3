// Stand-in for the library-internal pending handler that TaskRunnable kind 3 reads without an import.
package app.ui.listeners;

import inject.ValueProvider;

public interface PendingHandler {
    void handle(ValueProvider provider);
}
