// Stand-in for datatransport's uptime tick source (library internal).
package time;

public class TickSource {
    public final int kind;

    public TickSource(int kind) {
        this.kind = kind;
    }
}
