// Stand-in for datatransport's PriorityMapping (library internal).
package encoding;

import transport.Priority;

public class PriorityMapping {
    public static Priority valueOf(int value) {
        // An unknown value throws ArrayIndexOutOfBoundsException here, not
        // IllegalArgumentException.
        return Priority.values()[value];
    }
}
