// Stand-in for androidx.core's AppOpsManagerCompat API 29 helpers (R8-merged).
package compat;

import android.app.AppOpsManager;
import android.content.Context;

public class AppOpsApi {
    public static AppOpsManager manager(Context context) {
        return context.getSystemService(AppOpsManager.class);
    }

    public static int checkOp(AppOpsManager manager, String op, int uid, String packageName) {
        return manager.checkOpNoThrow(op, uid, packageName);
    }

    public static String opPackage(Context context) {
        return context.getOpPackageName();
    }
}
