// Stand-in for datatransport's Clock (library internal).
package time;

public interface Clock {
    long getTime();
}
