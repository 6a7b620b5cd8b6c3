// Stand-in for datatransport's wall-clock time source (library internal).
package time;

public class TimeSource {
    public TimeSource(int kind) {
    }
}
