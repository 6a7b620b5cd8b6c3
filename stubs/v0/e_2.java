// Stand-in for FrameworkSQLiteOpenHelper (R8-renamed).
package v0;

import android.content.Context;

public class e_2 extends u0.b_2 {
    /**
     * Arguments ignored here.
     */
    public e_2(Context context, String name, androidx.fragment.app.e_2 callback, boolean noBackupDirectory) {
    }
}
