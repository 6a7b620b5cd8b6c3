// Stand-in for datatransport's SynchronizationGuard.CriticalSection (library internal).
package synchronization;

public interface Callback {
    Object call();
}
