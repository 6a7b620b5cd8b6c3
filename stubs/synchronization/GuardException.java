// Stand-in for datatransport's SynchronizationException (library internal).
package synchronization;

public class GuardException extends RuntimeException {
}
