// Stand-in for SupportSQLiteOpenHelper.Factory (R8-renamed).
package u0;

public interface a_2 {
    b_2 b(com.google.android.gms.internal.ads.q2_2 configuration);
}
