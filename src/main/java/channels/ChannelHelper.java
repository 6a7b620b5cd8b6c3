/*
 * Creates the notification channel with a fixed id and name at high importance. The static helpers
 * each turn on one option of that channel. Channel settings only take effect if they are applied
 * before the channel is registered with NotificationManager. NotificationChannel exists only from
 * API 26.
 */
package channels;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Builds the push notification channel (API 26+); its id is the one the notifications use. */
public class ChannelHelper {
    public static NotificationChannel create() {
        // Lights, vibration, badge and lock-screen visibility are left at their defaults here; the
        // helpers below set them.
        return new NotificationChannel("neonstudio_WildWolfWalls", "Wild Wolf Wallpapers", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void setShowBadge(NotificationChannel channel) {
        channel.setShowBadge(true);
    }

    public static void setLockscreenVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }
}
