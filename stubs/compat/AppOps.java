// Stand-in for androidx.core's AppOpsManagerCompat (R8-merged).
package compat;

import android.app.AppOpsManager;
import android.content.Context;

public class AppOps {
    public static String opForPermission(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T systemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int noteOp(AppOpsManager manager, String op, String packageName) {
        return manager.noteProxyOpNoThrow(op, packageName);
    }
}
