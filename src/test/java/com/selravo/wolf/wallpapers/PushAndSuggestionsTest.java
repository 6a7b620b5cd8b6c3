/*
 * Hands messages straight to MyFirebaseMessagingService.onMessageReceived and reads notification
 * 389 back from the shadow notification manager. The notification's content PendingIntent is
 * turned into the Intent it would fire. The message's data map chooses that intent: an empty map
 * opens MainActivity, "rate" opens the store for the given package, and "insta" opens the given
 * address in the Instagram app package. The notification part supplies the title and, when given,
 * an image address whose picture becomes the large icon. The last test covers the search
 * suggestion provider on its own: it saves a query and reads it back through the content resolver.
 */
package com.selravo.wolf.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

import com.selravo.wolf.wallpapers.activity.MainActivity;
import com.selravo.wolf.wallpapers.helper.SearchSuggestionProvider;
import com.selravo.wolf.wallpapers.services.MyFirebaseMessagingService;

import java.util.Collections;

import messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

/** Push messages become notification 389; recent searches come back as suggestions. */
public class PushAndSuggestionsTest extends AppTestBase {
    private static final String AUTHORITY = "com.selravo.wolf.wallpapers.helper.SearchSuggestionProvider";

    /**
     * JUnit builds a new test instance for each test method, so each test works with its own
     * service and manager.
     */
    private final MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
    private final NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    private final ShadowNotificationManager notifications = shadowOf(manager);

    /**
     * A null key sends an empty data map, and the notification part always carries the same title
     * and body with no image. The method returns null when no notification 389 exists, which the
     * once-only rate test relies on.
     */
    private Intent receive(String key, String value) {
        service.onMessageReceived(new RemoteMessage(key == null ? Collections.emptyMap() : Collections.singletonMap(key, value),
                new RemoteMessage.Notification("New wolves", "Ten new wallpapers", null)));
        Notification notification = notifications.getNotification(389);
        return notification == null ? null : shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aPlainMessageOpensTheMainScreen() {
        Intent intent = receive(null, null);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        Notification notification = notifications.getNotification(389);
        // The notification uses the single channel the service created, and both carry the same
        // id.
        assertEquals("neonstudio_WildWolfWalls", notification.getChannelId());
        assertEquals("neonstudio_WildWolfWalls", notifications.getNotificationChannels().get(0).getId());
        assertEquals("New wolves", notification.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aRateMessageOpensTheStoreOnlyOnce() {
        Intent intent = receive("rate", "com.example.wildcats");
        assertEquals(Uri.parse("market://details?id=com.example.wildcats"), intent.getData());
        assertEquals("com.android.vending", intent.getPackage());
        // The rate message also sets dontshowagain in "apprater", the same flag the main screen's
        // rate prompt checks.
        assertTrue(service.getSharedPreferences("apprater", 0).getBoolean("dontshowagain", false));

        // Cancelling clears notification 389, so a null from receive shows that the second rate
        // message posted nothing.
        manager.cancelAll();
        assertEquals(null, receive("rate", "com.example.wildcats"));
    }

    @Test
    public void aDataOnlyRateMessageStillOpensTheStore() {
        // The notification part is null here; the data map alone still produces the store intent.
        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("rate", "com.example.wildcats"), null));
        Intent intent = shadowOf(notifications.getNotification(389).contentIntent).getSavedIntent();
        assertEquals(Uri.parse("market://details?id=com.example.wildcats"), intent.getData());
    }

    @Test
    public void anInstaMessageOpensInstagram() {
        Intent intent = receive("insta", "https://instagram.example/wolves");
        assertEquals(Uri.parse("https://instagram.example/wolves"), intent.getData());
        assertEquals("com.instagram.android", intent.getPackage());
    }

    /** The platform scales the large icon down to its own size, so the served image is known by its colour. */
    @Test
    public void aMessageWithAnImageUrlShowsThatImageAsTheLargeIcon() {
        service.onMessageReceived(new RemoteMessage(Collections.emptyMap(),
                new RemoteMessage.Notification("New wolves", "Ten new wallpapers", "http://127.0.0.1:8765/images/pine.png")));
        Bitmap icon = notifications.getNotification(389).getLargeIcon().getBitmap();
        // Decodes the same file from the project's stub data, and the top-left pixels are
        // compared.
        Bitmap image = BitmapFactory.decodeFile("stubs/data/images/pine.png");
        assertEquals(image.getPixel(0, 0), icon.getPixel(0, 0));
    }

    @Test
    public void savedSearchesComeBackThroughTheProvidersAuthority() {
        Context context = RuntimeEnvironment.getApplication();
        // The mode must match the one the provider is set up with, or the saved query would not be
        // in the form the provider reads.
        new SearchRecentSuggestions(context, AUTHORITY, SearchSuggestionProvider.DATABASE_MODE_QUERIES).saveRecentQuery("wolves", null);
        Uri uri = Uri.parse("content://" + AUTHORITY + "/search_suggest_query");
        // The first selection argument is the typed text. The partial "wol" still returns the
        // saved "wolves" in the suggest_text_1 column.
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, new String[]{"wol"}, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("wolves", cursor.getString(cursor.getColumnIndexOrThrow("suggest_text_1")));
        }
    }
}
