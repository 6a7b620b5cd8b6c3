// Stand-in for androidx.core's NotificationManagerCompat (R8-merged).
package compat;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationWrapper {
    public final NotificationManager manager;

    public NotificationWrapper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
