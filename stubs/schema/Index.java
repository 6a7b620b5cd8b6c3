// Stand-in for Room's TableInfo.Index (library internal).
package schema;

import java.util.List;

public class Index {
    /**
     * Arguments dropped here; Room's Index keeps and compares them.
     */
    public Index(String name, boolean unique, List columns) {
    }
}
