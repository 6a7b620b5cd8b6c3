// Stand-in for datatransport's wall-clock time source (library internal).
package time;

public class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }
}
