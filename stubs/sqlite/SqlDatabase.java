// Stand-in for Room's SupportSQLiteDatabase (library internal).
package sqlite;

public interface SqlDatabase {
    void execSql(String sql);
}
