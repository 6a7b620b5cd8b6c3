// Stand-in for Room's TableInfo.ForeignKey (library internal).
package schema;

import java.util.List;

public class ForeignKey {
    /**
     * Arguments dropped here; Room's ForeignKey keeps and compares them.
     */
    public ForeignKey(String referenceTable, String onDelete, String onUpdate, List columnNames, List referenceColumnNames) {
    }
}
