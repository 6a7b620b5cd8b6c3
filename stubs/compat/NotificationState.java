// Stand-in for androidx.core's NotificationManagerCompat.areNotificationsEnabled (R8-merged).
package compat;

import android.app.NotificationManager;

public class NotificationState {
    public static boolean enabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
