/*
 * Drives MainActivity and its three tab fragments through Robolectric against the local server,
 * checking what each screen shows and which intent each tap or extra starts. Fragments are found
 * in the fragment manager under the tag "f" plus the tab position. Results are read from fields
 * the fragments and the activity expose: adapter, page, isLast, isLoading and the displayed
 * flipper child. Several tests build more than one activity and rely on preferences that carry
 * over between them, such as "apprater" for the launch counter and rate prompt and "adsDialog" for
 * the one-time notice. Started intents are taken one at a time, in start order, from the activity
 * shadow's queue.
 */
package com.selravo.wolf.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.selravo.wolf.wallpapers.activity.AboutUsActivity;
import com.selravo.wolf.wallpapers.activity.ListWallpActivity;
import com.selravo.wolf.wallpapers.activity.MainActivity;
import com.selravo.wolf.wallpapers.activity.SearchActivity;
import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;
import com.selravo.wolf.wallpapers.local.App;
import com.selravo.wolf.wallpapers.model.AppConfig;
import com.selravo.wolf.wallpapers.model.Category;
import com.selravo.wolf.wallpapers.model.Wallpaper;

import ads.BannerView;

import app.core.TaskDispatcher;

import callbacks.RemoteDataListener;

import fragment.CategoryFragment;
import fragment.WallpapersFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;

import server.WallpaperServer;

/** The main screen: tabs, drawer, exit dialog, prompts and launch extras. */
public class MainActivityTest extends AppTestBase {
    /**
     * One hour in milliseconds: 60 × 60 × 1000 = 3,600,000. It is used to move the first-launch
     * time back.
     */
    private static final long HOUR = 60 * 60 * 1000;
    /**
     * Store page for this app's own package, expected from every path that rates this app.
     */
    private static final String STORE = "market://details?id=com.selravo.wolf.wallpapers";

    /**
     * Each call builds a new MainActivity, and each one counts as a launch for the rate counter:
     * three calls leave launch_count at 3.
     */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
    }

    /**
     * Sets launch_count to 2 and the first launch to time 1, long past. The start that follows is
     * then the third launch more than an hour later, so the rate dialog must show.
     */
    private static MainActivity prompted() {
        prefs("apprater").edit().putLong("launch_count", 2).putLong("date_firstlaunch", 1).commit();
        MainActivity activity = start(null);
        assertTrue(activity.rateDialog.isShowing());
        return activity;
    }

    /**
     * Selecting a tab does not create its fragment at once, so the lookup by tag "f" plus position
     * waits in settle. The cast is unchecked, and T is fixed by the caller's variable type.
     */
    private static <T> T tab(MainActivity activity, int position) {
        activity.tabLayout.getTabAt(position).select();
        settle(() -> activity.getSupportFragmentManager().findFragmentByTag("f" + position) != null);
        return (T) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /**
     * Waits for the row at the given position to be bound before clicking it, since binding
     * happens on looper passes.
     */
    private static void tap(RecyclerView list, int position) {
        settle(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * Each call removes and returns the oldest intent not yet taken, or null when none was
     * started.
     */
    private static Intent next(MainActivity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    /** The home tab, first of the three titled tabs, shows the served first page with the second appended. */
    @Test
    public void homeTabLoadsBothPagesUnderTheThreeTabTitles() {
        MainActivity activity = start(null);
        assertEquals("Home", activity.tabLayout.getTabAt(0).getText());
        assertEquals("Categories", activity.tabLayout.getTabAt(1).getText());
        assertEquals("Favourites", activity.tabLayout.getTabAt(2).getText());

        WallpapersFragment home = tab(activity, 0);
        // Five items with no request in flight means the first page and the appended second page
        // have both arrived.
        settle(() -> home.adapter != null && home.adapter.getItemCount() == 5 && !home.isLoading);
        assertEquals(1, home.viewFlipper.getDisplayedChild());
        assertEquals(5, home.recyclerView.getAdapter().getItemCount());
        // page 2 together with isLast shows that paging stopped after the second page.
        assertEquals(2, home.page);
        assertTrue(home.isLast);

        // An empty page ends the paging and keeps what is shown.
        home.isLast = false;
        // The item count stays at 5 after the empty response, so an empty page does not clear what
        // is already shown.
        new TaskDispatcher(10, home).onResponse(null, Response.success(new ArrayList<Wallpaper>()));
        assertTrue(home.isLast);
        assertEquals(5, home.recyclerView.getAdapter().getItemCount());
    }

    /** The categories tab loads both pages; a normal category opens its list, an "app" one the store. */
    @Test
    public void categoriesTabLoadsBothPagesAndOpensAListOrTheStore() {
        MainActivity activity = start(null);
        CategoryFragment categories = tab(activity, 1);
        settle(() -> categories.adapter != null && categories.adapter.getItemCount() == 3 && !categories.isLoading);
        assertEquals(1, categories.stateView.getDisplayedChild());

        // Each of the three rows is tapped, and the expectation follows that row's status. The
        // test therefore does not depend on the order the server returns the categories in.
        for (int i = 0; i < 3; i++) {
            Category category = (Category) categories.adapter.categories.get(i);
            tap(categories.recyclerView, i);
            Intent intent = next(activity);
            // An "app" category opens the store page for the other package in the store app. Any
            // other status opens ListWallpActivity with the category's title and url as extras.
            if (category.getStatus().equals("app")) {
                assertEquals("market://details?id=com.example.wildcats", intent.getDataString());
                assertEquals("com.android.vending", intent.getPackage());
            } else {
                assertEquals(ListWallpActivity.class.getName(), target(intent));
                assertEquals(category.getTitle(), intent.getStringExtra("title"));
                assertEquals(category.getUrl(), intent.getStringExtra("url"));
            }
        }

        // An empty next page ends the paging; an empty first page shows an empty grid.
        categories.isLast = false;
        new RemoteDataListener(9, categories).onResponse(null, Response.success(new ArrayList<Category>()));
        assertTrue(categories.isLast);
        categories.isLast = false;
        // Both listeners get an empty list, and both leave isLast true. The adapter then holds
        // zero items, so the empty response through TaskDispatcher replaces the three categories
        // instead of appending to them.
        new TaskDispatcher(9, categories).onResponse(null, Response.success(new ArrayList<Category>()));
        assertTrue(categories.isLast);
        assertEquals(0, categories.adapter.getItemCount());
    }

    /** The favourites tab shows the empty message, then, shown again, a stored wallpaper that opens the detail screen. */
    @Test
    public void favouritesTabShowsTheEmptyMessageThenAStoredWallpaperThatOpensTheDetailScreen() {
        MainActivity activity = start(null);
        WallpapersFragment favourites = tab(activity, 2);
        // Child 3 holds the message view, shown while nothing is stored. Its text must equal the
        // given string resource.
        settle(() -> favourites.viewFlipper.getDisplayedChild() == 3);
        assertEquals(activity.getString(0x7f11011c), favourites.messageView.getText().toString());

        // The id is passed as null. The assertion below compares the intent's id extra with
        // whatever getId returns after the insert.
        Wallpaper stored = new Wallpaper(null, "http://127.0.0.1:8765/images/pine.png", "m.png", "t.png", false);
        ((App) activity.getApplication()).daoSession.getWallpaperDao().insert(stored);
        // Leaving tab 2 and selecting it again shows the fragment again, and that is when the test
        // expects it to pick up the inserted row.
        tab(activity, 0);
        tab(activity, 2);
        settle(() -> favourites.viewFlipper.getDisplayedChild() == 1);
        assertEquals(1, favourites.recyclerView.getAdapter().getItemCount());

        tap(favourites.recyclerView, 0);
        Intent intent = next(activity);
        assertEquals(SetWallpaperActivity.class.getName(), target(intent));
        assertEquals(stored.getId(), intent.getSerializableExtra("id"));
        assertEquals("http://127.0.0.1:8765/images/pine.png", intent.getStringExtra("image"));
        assertEquals("m.png", intent.getStringExtra("image_m"));
        assertEquals("t.png", intent.getStringExtra("thumb"));
        // Favourites pass their own tab title as titleCategory, while the list screen passes its
        // category title.
        assertEquals("Favourites", intent.getStringExtra("titleCategory"));
    }

    /** With the server down the home tab shows its error child; retry after the server is back fills it. */
    @Test
    public void homeTabShowsTheErrorChildWhileTheServerIsDownAndRetryFillsIt() {
        WallpaperServer.stop();
        MainActivity activity = start(null);
        WallpapersFragment home = tab(activity, 0);
        settle(() -> home.viewFlipper.getDisplayedChild() == 2);
        assertEquals(2, home.viewFlipper.getDisplayedChild());

        WallpaperServer.start();
        // The retry button lives in the fragment's own view, so it is found through getView rather
        // than the activity.
        home.getView().findViewById(R.id.list_retry).performClick();
        settle(() -> home.viewFlipper.getDisplayedChild() == 1);
        assertEquals(1, home.viewFlipper.getDisplayedChild());
        // The check is "at least three" rather than exactly five. It holds whether or not the
        // second page has arrived by the time child 1 shows.
        assertTrue(home.adapter.getItemCount() >= 3);
    }

    /** Each drawer item and the toolbar search open their screens, and the drawer closes. */
    @Test
    public void drawerItemsAndToolbarSearchOpenTheirScreens() {
        MainActivity activity = start(null);
        NavigationView nav = activity.findViewById(R.id.nav_view);
        // Opening without animation makes the drawer count as open at once, so the later check can
        // show that selecting an item closed it.
        activity.drawerLayout.openDrawer(Gravity.START, false);
        assertTrue(activity.onNavigationItemSelected(nav.getMenu().findItem(0x7f08000e)));
        assertEquals(AboutUsActivity.class.getName(), target(next(activity)));
        // Calling computeScroll on every check steps the drawer's closing animation forward until
        // it reports closed.
        settle(() -> {
            activity.drawerLayout.computeScroll();
            return !activity.drawerLayout.isDrawerOpen(Gravity.START);
        });
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));

        activity.onNavigationItemSelected(nav.getMenu().findItem(0x7f08019a));
        Intent privacy = next(activity);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        // Only the scheme of the privacy page address is checked.
        assertTrue(privacy.getDataString().startsWith("https://"));

        activity.onNavigationItemSelected(nav.getMenu().findItem(0x7f0801a6));
        Intent rate = next(activity);
        assertEquals(STORE, rate.getDataString());
        assertEquals("com.android.vending", rate.getPackage());

        activity.onNavigationItemSelected(nav.getMenu().findItem(0x7f0801bd));
        assertEquals(SearchActivity.class.getName(), target(next(activity)));

        activity.onNavigationItemSelected(nav.getMenu().findItem(0x7f0801cb));
        // Sharing goes through a chooser whose title is a string resource. Its EXTRA_INTENT is an
        // ACTION_SEND whose text is another string resource followed by this app's package name.
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(0x7f110115), chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(activity.getString(0x7f11011b) + "com.selravo.wolf.wallpapers", share.getStringExtra(Intent.EXTRA_TEXT));

        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar menu is filled after a looper pass, so the test waits until the search item
        // exists before invoking it.
        settle(() -> toolbar.getMenu().findItem(R.id.search_menu) != null);
        assertTrue(toolbar.getMenu().performIdentifierAction(R.id.search_menu, 0));
        assertEquals(SearchActivity.class.getName(), target(next(activity)));
    }

    /** Back asks before exiting: "No" keeps the activity, "Yes" finishes it. */
    @Test
    public void backAsksBeforeExitingAndOnlyYesFinishes() {
        MainActivity activity = start(null);
        // Back does not finish at once. It shows a dialog with a titled question, and the activity
        // keeps running.
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(0x7f1100ff), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(0x7f110100), shadowOf(dialog).getMessage().toString());

        // The negative button only dismisses. The activity is still not finishing afterwards, so a
        // second back press opens a new dialog.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle(() -> !dialog.isShowing());
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(0x7f11012a), again.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        again.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The activity may finish in a posted step after the click, so the test settles until
        // isFinishing turns true.
        settle(activity::isFinishing);
        assertTrue(activity.isFinishing());
    }

    /** The rate prompt waits for the third launch and for an hour since the first. */
    @Test
    public void ratePromptWaitsForTheThirdLaunchAndAnHour() {
        // This first start records date_firstlaunch, which the test reads back to move it later.
        assertFalse(start(null).rateDialog.isShowing());
        SharedPreferences rater = prefs("apprater");
        long firstLaunch = rater.getLong("date_firstlaunch", 0);
        assertFalse(start(null).rateDialog.isShowing());
        assertFalse(start(null).rateDialog.isShowing());
        // Three launches are counted but no prompt shows, because less than an hour has passed
        // since the first launch.
        assertEquals(3, rater.getLong("launch_count", 0));

        // With the count set to 1 and the first launch one hour back, the next start makes the
        // count 2 with no prompt. The start after that makes it 3, and the prompt shows.
        rater.edit().putLong("launch_count", 1).putLong("date_firstlaunch", firstLaunch - HOUR).commit();
        assertFalse(start(null).rateDialog.isShowing());
        assertTrue(start(null).rateDialog.isShowing());
    }

    /** Five stars rates at once and the prompt never returns; close forgets, the button remembers and rates from four stars. */
    @Test
    public void ratePromptStarsAndButtonsDecideRatingAndRemembering() {
        SharedPreferences rater = prefs("apprater");
        MainActivity activity = prompted();
        // Close dismisses without writing dontshowagain, so a later launch can still prompt.
        activity.rateDialog.findViewById(R.id.btn_close).performClick();
        assertFalse(activity.rateDialog.isShowing());
        assertFalse(rater.contains("dontshowagain"));

        activity = prompted();
        View button = activity.rateDialog.findViewById(R.id.btn_action);
        // The action button stays disabled until a rating is set.
        assertFalse(button.isEnabled());
        ((RatingBar) activity.rateDialog.findViewById(R.id.rating_bar)).setRating(3);
        assertTrue(button.isEnabled());
        // At three stars the button dismisses the dialog and starts nothing. It still stores
        // dontshowagain as true.
        button.performClick();
        assertFalse(activity.rateDialog.isShowing());
        assertNull(next(activity));
        assertTrue(rater.getBoolean("dontshowagain", false));
        // Once dontshowagain is set, no prompt shows, and launch_count stays at 3 instead of
        // rising to 4.
        assertFalse(start(null).rateDialog.isShowing());
        assertEquals(3, rater.getLong("launch_count", 0));

        // Clearing the whole preferences file lets prompted start each case from the same state.
        rater.edit().clear().commit();
        activity = prompted();
        ((RatingBar) activity.rateDialog.findViewById(R.id.rating_bar)).setRating(4);
        activity.rateDialog.findViewById(R.id.btn_action).performClick();
        // At four stars the button opens this app's store page.
        assertEquals(STORE, next(activity).getDataString());

        rater.edit().clear().commit();
        activity = prompted();
        ((RatingBar) activity.rateDialog.findViewById(R.id.rating_bar)).setRating(5);
        assertEquals(STORE, next(activity).getDataString());
        assertFalse(activity.rateDialog.isShowing());
        assertTrue(rater.getBoolean("dontshowagain", false));
    }

    /** The ads notice shows on the first launch only, and its button opens the store page. */
    @Test
    public void adsNoticeShowsOnceAndItsButtonOpensTheStore() {
        MainActivity activity = start(null);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        // The flag is written as the notice shows, so the second launch below shows no dialog.
        assertTrue(prefs("adsDialog").getBoolean("adsDialog", false));
        notice.findViewById(R.id.btn_action).performClick();
        assertFalse(notice.isShowing());
        Intent store = next(activity);
        assertEquals(STORE, store.getDataString());
        assertEquals("com.android.vending", store.getPackage());

        // reset drops the recorded latest dialog, so a null afterwards means the second launch
        // opened no dialog at all.
        ShadowDialog.reset();
        start(null);
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A banner id puts a banner for that unit, as wide as the screen, into the container and asks for an ad; an empty id puts none. */
    @Test
    public void aBannerIdPutsABannerIntoTheContainerAndAnEmptyIdNone() {
        App app = (App) RuntimeEnvironment.getApplication();
        // With no banner unit in the config, the container stays empty and no ad lifecycle object
        // is kept.
        app.daoSession.getAppConfigDao().insertOrReplace(new AppConfig("ads", "", "n", "nw", "video", "inter", "rewarded", 1));
        MainActivity plain = start(null);
        // Idling the main looper runs any posted work, so the container would already be filled if
        // a banner were going to be added.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((FrameLayout) plain.findViewById(R.id.banner_container)).getChildCount());
        assertNull(plain.adLifecycle);

        app.daoSession.getAppConfigDao().insertOrReplace(new AppConfig("ads", "banner-unit", "n", "nw", "video", "inter", "rewarded", 1));
        MainActivity activity = start(null);
        shadowOf(Looper.getMainLooper()).idle();
        BannerView banner = (BannerView) ((FrameLayout) activity.findViewById(R.id.banner_container)).getChildAt(0);
        // The banner in the container is the same object as the activity's adLifecycle.
        assertSame(activity.adLifecycle, banner);
        assertEquals("banner-unit", banner.adUnitId);
        // The banner's width in dp equals the screen width in dp from the current configuration.
        assertEquals(activity.getResources().getConfiguration().screenWidthDp, banner.adWidth);
        assertNotNull(banner.request);
    }

    /** Launch extras open the store, Instagram or a category list. */
    @Test
    public void launchExtrasOpenTheStoreInstagramOrACategory() {
        // A "rate" extra opens the store page of the package it names. "rateApp" opens this app's
        // own page, and both target the store app package.
        Intent store = next(start(new Intent().putExtra("rate", "com.example.other")));
        assertEquals("market://details?id=com.example.other", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
        Intent rateApp = next(start(new Intent().putExtra("rateApp", true)));
        assertEquals(STORE, rateApp.getDataString());
        assertEquals("com.android.vending", rateApp.getPackage());

        // When both extras are given, the "insta" address is tried first, aimed at the Instagram
        // app package.
        Intent insta = next(start(new Intent().putExtra("insta", "https://instagram.com/_u/wolf").putExtra("instaWeb", "https://instagram.com/wolf")));
        assertEquals("https://instagram.com/_u/wolf", insta.getDataString());
        assertEquals("com.instagram.android", insta.getPackage());

        // url and title extras are passed on unchanged to ListWallpActivity.
        Intent list = next(start(new Intent().putExtra("url", "forest").putExtra("title", "Forest")));
        assertEquals(ListWallpActivity.class.getName(), target(list));
        assertEquals("forest", list.getStringExtra("url"));
        assertEquals("Forest", list.getStringExtra("title"));

        String listing = RuntimeEnvironment.getApplication().getString(0x7f11011b) + "com.selravo.wolf.wallpapers";
        // Registers a browser that resolves only the web Instagram address and the listing
        // address.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        for (String url : new String[]{"https://instagram.com/wolf", listing}) {
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
        // With activity checking on, only intents that a registered activity resolves can start.
        // None resolves the package-targeted intents, so the screen falls back to the web address
        // with no package and to the listing address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Intent fallback = next(start(new Intent().putExtra("insta", "https://instagram.com/_u/wolf").putExtra("instaWeb", "https://instagram.com/wolf")));
        assertEquals("https://instagram.com/wolf", fallback.getDataString());
        assertNull(fallback.getPackage());
        assertEquals(listing, next(start(new Intent().putExtra("rateApp", true))).getDataString());
    }
}
