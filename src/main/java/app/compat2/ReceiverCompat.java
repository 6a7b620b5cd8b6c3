/*
 * Wraps receiver registration and foreground-service start. A not-exported registration that has
 * no broadcast permission is guarded by the app's own package-scoped dynamic permission instead of
 * passing the flag on.
 */
package app.compat2;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;

import androidx.core.content.PermissionChecker;

public abstract class ReceiverCompat {
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, Handler scheduler, int flags) {
        // This path needs the package-scoped permission to be declared and granted.
        // checkOpPermission must return 0, or registration fails with a RuntimeException.
        if ((flags & Context.RECEIVER_NOT_EXPORTED) != 0 && broadcastPermission == null) {
            String permission = context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION";
            if (PermissionCompat.checkOpPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED) {
                return context.registerReceiver(receiver, filter, permission, scheduler);
            }
            throw new RuntimeException("Permission " + permission + " is required by your application to receive broadcasts, please add it to your manifest");
        }
        // Only the visible-to-instant-apps bit of flags is passed through; all other bits are
        // dropped here.
        return context.registerReceiver(receiver, filter, broadcastPermission, scheduler, flags & Context.RECEIVER_VISIBLE_TO_INSTANT_APPS);
    }

    public static ComponentName startForegroundCompat(Context context, Intent intent) {
        return context.startForegroundService(intent);
    }
}
