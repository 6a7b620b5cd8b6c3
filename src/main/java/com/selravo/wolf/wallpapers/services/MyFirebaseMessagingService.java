/*
 * Turns incoming Firebase messages into posted notifications. onMessageReceived lets only the
 * first message with a rate key through, recording that in the apprater preferences, and sends
 * every other message straight on. sendNotification creates the channel on Android O and later,
 * builds the notification from the optional notification payload, picks a tap target from the data
 * keys and posts it under a fixed id. The notificationManager and notificationBuilder fields are
 * filled by sendNotification and kept across calls.
 */
package com.selravo.wolf.wallpapers.services;

import androidx.core.app.NotificationCompat;

import channels.ChannelHelper;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.selravo.wolf.wallpapers.activity.MainActivity;

import java.io.IOException;
import java.net.URL;

import messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public NotificationManager notificationManager;
    public NotificationCompat.Builder notificationBuilder;

    @Override
    public final void onMessageReceived(RemoteMessage message) {

        // a rating request is only shown while it has not been shown before

        if (message.getData().containsKey("rate")) {
            // The flag is stored before sending, so later rate messages are dropped even if
            // posting this one fails.
            SharedPreferences preferences = getSharedPreferences("apprater", MODE_PRIVATE);

            boolean notShowAgain = preferences.getBoolean("dontshowagain", false);
            if (!notShowAgain) {
                SharedPreferences.Editor editor = preferences.edit();
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    // commit writes synchronously, so the flag is on disk before the notification
                    // is built.
                    editor.commit();
                }
                sendNotification(message);
            }
        } else {
            sendNotification(message);
        }

    }

    public final void sendNotification(RemoteMessage message) {

        if (notificationManager == null)//check if it is null to avoid duplicated instantiation
        {
            notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }

        // Notification channels exist only from API 26, where a notification without a created
        // channel is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = ChannelHelper.create();
            ChannelHelper.enableLights(notificationChannel);
            ChannelHelper.enableVibration(notificationChannel);
            ChannelHelper.setShowBadge(notificationChannel);
            ChannelHelper.setLockscreenVisibility(notificationChannel);
            // The values alternate off and on durations in milliseconds, starting with a 100 ms
            // wait, then 200 ms of vibration, and so on.
            notificationChannel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
            notificationManager.createNotificationChannel(notificationChannel);
        }
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        final NotificationCompat.InboxStyle inboxStyle = new NotificationCompat.InboxStyle();
        // A data-only message has no notification payload, and then no title, body or image.
        RemoteMessage.Notification notification = message.getNotification();
        // Without a notification payload, body stays null and no inbox line is added.
        String body = notification != null ? notification.body : null;
        if (body != null) {
            // The body becomes an inbox line only when present.
            inboxStyle.addLine(body);
        }
        /**Now you can create the notification*/
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "neonstudio_WildWolfWalls");
        builder.setSmallIcon(2131165389);
        builder.setContentTitle(notification != null ? notification.title : null);
        builder.setContentText(body);
        builder.setTicker("Wild Wolf Wallpapers");
        Intent intent;
        // rate is checked before insta, so a message with both keys opens the market details page.
        if (message.getData().containsKey("rate")) {
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + message.getData().getOrDefault("rate", null)));
            intent.setPackage("com.android.vending");
            // Starting an activity from outside an activity context needs FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (message.getData().containsKey("insta")) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(message.getData().getOrDefault("insta", null)));
            intent.setPackage("com.instagram.android");
        } else {
            // With CLEAR_TOP, an existing MainActivity in the task is brought forward and the
            // activities above it are finished.
            intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        // With fixed request code 0, an equal intent reuses the same PendingIntent, and
        // FLAG_UPDATE_CURRENT replaces its extras; from Android 12 (S), a mutability flag is
        // required, so FLAG_IMMUTABLE is added there.
        PendingIntent resultPendingIntent = PendingIntent.getActivity(
                this,
                0 /* Request code */, intent,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT
        );
        builder.setContentIntent(resultPendingIntent);
        // The notification is removed when the user taps it.
        builder.setAutoCancel(true);
        builder.setSound(defaultSoundUri);


        builder.setGroup("com.selravo.wolf.wallpapers.neonstudio_WildWolfWalls");
        builder.setVisibility(Notification.VISIBILITY_PUBLIC);

        builder.setStyle(inboxStyle);
        // DEFAULT_ALL includes the lights, for which NotificationCompat also sets FLAG_SHOW_LIGHTS.
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setPriority(4);
        builder.setColor(ContextCompat.getColor(this, 2131034166));

        // The field keeps the last built notification, overwritten on each call.
        notificationBuilder = builder;

        // The image is read from its URL on the calling thread. An IOException is only logged, and
        // the notification is still posted without a large icon.
        if (notification != null && notification.imageUrl != null) {
            try {
                // decodeStream returns null for data it cannot decode, which leaves the
                // notification with no large icon.
                notificationBuilder.setLargeIcon(BitmapFactory.decodeStream(new URL(notification.imageUrl).openStream()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**Now it is time to actually create the notification in the presentation layer. */
        notificationManager.notify(389, notificationBuilder.build());
    }
}
