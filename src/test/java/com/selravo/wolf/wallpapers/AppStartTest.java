/*
 * Robolectric tests of application start and of the splash screen. The first test checks that App,
 * DaoSessionHolder and TaskDispatcher share one DaoSession and that a stored config can be read
 * back. The splash tests call settle until the splash has started an activity. They then inspect
 * that intent and the stored config, once with the test server answering and once after it is
 * stopped.
 */
package com.selravo.wolf.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.core.TaskDispatcher;

import com.selravo.wolf.wallpapers.activity.MainActivity;
import com.selravo.wolf.wallpapers.activity.SplashActivity;
import com.selravo.wolf.wallpapers.local.App;
import com.selravo.wolf.wallpapers.model.AppConfig;

import data.DaoSessionHolder;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.WallpaperServer;

/** The app wires its database at start; the splash stores the served config. */
public class AppStartTest extends AppTestBase {

    @Test
    public void appStartWiresTheDatabaseAndTheConfigStore() {
        App app = (App) RuntimeEnvironment.getApplication();
        // The holder and the dispatcher's payload must be the very same session object as App's,
        // not just an equal one.
        assertSame(app.daoSession, DaoSessionHolder.instance.daoSession);
        TaskDispatcher dispatcher = TaskDispatcher.getInstance(app);
        assertSame(app.daoSession, dispatcher.payload);
        // The config table starts empty, so loadAppConfig() returns null.
        assertNull(dispatcher.loadAppConfig());

        // After this insert the same dispatcher returns the row, with video id "video" and version
        // 4.
        app.daoSession.getAppConfigDao().insertOrReplace(new AppConfig("ads", "banner", "n", "nw", "video", "inter", "rewarded", 4));
        assertEquals("video", dispatcher.loadAppConfig().getVideoId());
        assertEquals(4, dispatcher.loadAppConfig().getVersion());
    }

    @Test
    public void splashStoresTheServedConfigAndOpensTheMainScreenWithTheLaunchExtras() {
        // The "url" extra on the launch intent must be passed on to MainActivity unchanged.
        Intent launch = new Intent().putExtra("url", "wolves");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        settle(() -> shadowOf(splash).peekNextStartedActivity() != null);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wolves", next.getStringExtra("url"));
        AppConfig config = TaskDispatcher.getInstance(splash).loadAppConfig();
        assertEquals("sample-video", config.getVideoId());
        // The served config has an empty banner id, which is the value that makes
        // ListWallpActivity skip its banner.
        assertEquals("", config.getBannerId());
        // The splash finishes itself after starting MainActivity.
        assertEquals(true, splash.isFinishing());
    }

    @Test
    public void splashOpensTheMainScreenWhenTheServerIsDown() {
        // With the server stopped, the config request fails.
        WallpaperServer.stop();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(() -> shadowOf(splash).peekNextStartedActivity() != null);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Even without a config, the splash still opens MainActivity, and nothing is stored.
        assertNull(TaskDispatcher.getInstance(splash).loadAppConfig());
    }
}
