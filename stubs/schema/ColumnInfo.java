// Stand-in for Room's TableInfo.Column (library internal).
package schema;

public class ColumnInfo {
    /**
     * Arguments dropped here; Room's Column keeps and compares them.
     */
    public ColumnInfo(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
    }
}
