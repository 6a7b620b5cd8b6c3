// Stand-in for SupportSQLiteOpenHelper.Callback (R8-renamed).
package androidx.fragment.app;

public class e_2 {
}
