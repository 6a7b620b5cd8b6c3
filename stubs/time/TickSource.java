// Stand-in for datatransport's uptime tick source (library internal).
package time;

public class TickSource {
    public TickSource(int kind) {
    }
}
