// Stand-in for datatransport's SynchronizationGuard (library internal).
package synchronization;

public class Guard {
    /**
     * Calls directly; datatransport runs it in a locked database transaction.
     */
    public Object runCriticalSection(Callback section) {
        return section.call();
    }
}
