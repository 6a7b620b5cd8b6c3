// Stand-in for a Kotlin collections error helper (library internal).
package errors;

import java.util.Iterator;

public class ErrorUtil {
    public static RuntimeException unexpectedElement(Iterator iterator) {
        return new IllegalArgumentException("Unexpected element: " + iterator.next());
    }
}
