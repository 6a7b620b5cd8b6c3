package com.selravo.wolf.wallpapers;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.core.TaskDispatcher;

import data.DaoSessionHolder;

import repository.WallpaperRepository;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.WallpaperServer;

/**
 * Runs each test on a fresh app with the stand-in wallpaper server up, and clears the app's static
 * singletons afterwards so the next test's App.onCreate builds them on its own database.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Each test starts the server so that the activities' first requests get replies.
     */
    @Before
    public void startServer() {
        WallpaperServer.start();
    }

    @After
    public void clearSingletons() {
        TaskDispatcher.instance = null;
        DaoSessionHolder.instance = null;
        WallpaperRepository.instance = null;
        WallpaperServer.start();
    }

    /** Runs the main looper, its clock moving with real time, until done holds (five seconds at most). */
    public static void settle(BooleanSupplier done) {
        // 250 rounds of 20 ms move the looper clock five seconds at most. The real sleep lets
        // replies from other threads arrive while that clock moves.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test here rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        // This last idle runs whatever the final round posted. It also runs when done already held
        // before the loop.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
