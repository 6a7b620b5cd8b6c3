// Stand-in for Room's TableInfo (library internal); read() finds no table, as no Room database exists here.
package schema;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import sqlite.SqlDatabase;

public class TableInfo {
    public final String name;
    public final Map columns;
    public final Set foreignKeys, indices;

    public TableInfo(String name, Map columns, Set foreignKeys, Set indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /**
     * Always null in this stub, whereas Room reads the table's columns, foreign keys and indices
     * from the database.
     */
    public static TableInfo read(SqlDatabase db, String tableName) {
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TableInfo)) return false;
        TableInfo t = (TableInfo) o;
        return Objects.equals(name, t.name) && Objects.equals(columns, t.columns)
                && Objects.equals(foreignKeys, t.foreignKeys) && Objects.equals(indices, t.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "TableInfo{name='" + name + "', columns=" + columns + ", foreignKeys=" + foreignKeys + ", indices=" + indices + "}";
    }
}
