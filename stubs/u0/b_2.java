// Stand-in for SupportSQLiteOpenHelper (R8-renamed).
package u0;

public class b_2 {
}
