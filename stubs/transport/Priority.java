// Stand-in for datatransport's Priority (not served by any registry).
package transport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
