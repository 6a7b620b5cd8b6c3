/*
 * Tests the category list screen and the category search screen against the local wallpaper
 * server. Each activity is driven through Robolectric, and settle waits on the main looper until
 * the asynchronous load shows on screen. The list tests follow the paging fields page, isLast and
 * isLoading and the view flipper's displayed child; the assertions treat child 1 as the filled
 * grid and child 2 as the error view. The search tests first write an AppConfig row whose last
 * value is compared with the version saved in preferences. A new value fetches and stores the
 * categories, and an equal one reuses the stored rows. Stopping and starting the server around a
 * retry click checks that each screen recovers.
 */
package com.selravo.wolf.wallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.TaskDispatcher;
import app.ui.listeners.InfiniteScrollListener;

import com.selravo.wolf.wallpapers.activity.ListWallpActivity;
import com.selravo.wolf.wallpapers.activity.SearchActivity;
import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;
import com.selravo.wolf.wallpapers.local.App;
import com.selravo.wolf.wallpapers.model.AppConfig;
import com.selravo.wolf.wallpapers.model.Category;
import com.selravo.wolf.wallpapers.model.Wallpaper;

import java.util.ArrayList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

import server.WallpaperServer;

/** A category's wallpapers page by page, and the category search. */
public class ListAndSearchTest extends AppTestBase {
    /**
     * Base of every served image address. Assertions compare whole URLs made from this plus a file
     * name.
     */
    private static final String IMAGES = "http://127.0.0.1:8765/images/";

    /**
     * setup takes the activity through create, start, resume and becoming visible before the test
     * gets it. The title and url extras pick the category the list loads.
     */
    private static ListWallpActivity openList() {
        Intent intent = new Intent().putExtra("title", "Wolves").putExtra("url", "wolves");
        return Robolectric.buildActivity(ListWallpActivity.class, intent).setup().get();
    }

    /**
     * The config row is written before the activity is built, so the version it carries is the one
     * the screen compares with the saved version.
     */
    private static SearchActivity openSearch(int configVersion) {
        App app = (App) RuntimeEnvironment.getApplication();
        app.daoSession.getAppConfigDao().insertOrReplace(new AppConfig("ads", "", "n", "nw", "video", "inter", "rewarded", configVersion));
        return Robolectric.buildActivity(SearchActivity.class).setup().get();
    }

    /**
     * Reads the version the search screen saved. 0 is the default when nothing is saved, which is
     * what a failed fetch leaves behind.
     */
    private static int savedVersion(Activity activity) {
        return activity.getSharedPreferences("Wild_Wolf_version", 0).getInt("Wild_Wolf_version", 0);
    }

    /**
     * Layout is done on looper passes, so this waits until position 0 has a bound view holder. It
     * then clicks that holder and returns the intent the click started, or null if none.
     */
    private static Intent tapFirst(Activity activity, RecyclerView grid) {
        settle(() -> grid.findViewHolderForAdapterPosition(0) != null);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Pages load until is_last, scrolling then asks for no more, and a tap opens the wallpaper under the list's title. */
    @Test
    public void listLoadsEveryPageUntilTheLastAndOpensATappedWallpaper() {
        // settle ends once isLast turns true, so every page has come back before the assertions.
        ListWallpActivity list = openList();
        settle(() -> list.isLast);

        // The served data ends at page 2 with three wallpapers in all, and dusk.png is the third.
        assertEquals(1, list.viewFlipper.getDisplayedChild());
        assertEquals(2, list.page);
        assertEquals(3, list.adapter.getItemCount());
        assertEquals(IMAGES + "dusk.png", list.wallpapers.get(2).getImage());
        // A scroll event after the last page must not ask for more. page stays 2 and isLoading
        // stays false.
        new InfiniteScrollListener(list, (LinearLayoutManager) list.recyclerView.getLayoutManager(), 0).onScrolled(list.recyclerView, 0, 0);
        assertEquals(2, list.page);
        assertFalse(list.isLoading);
        // An empty page ends the paging and keeps what is shown.
        list.isLast = false;
        new TaskDispatcher(2, list).onResponse(null, Response.success(new ArrayList<Wallpaper>()));
        assertTrue(list.isLast);
        assertEquals(3, list.adapter.getItemCount());

        // Position 0 holds grey.png. The detail screen receives the list's title as titleCategory
        // and that image as image_m.
        Intent open = tapFirst(list, list.recyclerView);
        assertEquals(SetWallpaperActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Wolves", open.getStringExtra("titleCategory"));
        assertEquals(IMAGES + "grey.png", open.getStringExtra("image_m"));
    }

    /** With the server down the list shows its error child; retry fills it once the server is back. */
    @Test
    public void listShowsTheErrorChildWhenTheServerIsDownAndRetryFillsIt() {
        // Stopping the server before the activity is built makes the very first request fail.
        WallpaperServer.stop();
        ListWallpActivity list = openList();
        settle(() -> list.viewFlipper.getDisplayedChild() == 2);
        assertEquals(2, list.viewFlipper.getDisplayedChild());
        // No page ever arrived, so the adapter was never created.
        assertNull(list.adapter);

        WallpaperServer.start();
        // The retry click switches to child 0 at once, before any response, and the adapter
        // appears only after the server answers.
        list.findViewById(R.id.list_retry).performClick();
        assertEquals(0, list.viewFlipper.getDisplayedChild());
        settle(() -> list.adapter != null);
        assertEquals(1, list.viewFlipper.getDisplayedChild());
        assertEquals(IMAGES + "grey.png", list.wallpapers.get(0).getImage());
    }

    /** A new config version fetches and stores the categories; the same version fetches nothing and searches the stored rows by title. */
    @Test
    public void searchFetchesOnANewVersionOnlyAndFiltersTheStoredCategories() {
        // Version 3 differs from the unsaved default 0, so the screen fetches. It stores the three
        // categories and then saves 3.
        SearchActivity first = openSearch(3);
        settle(() -> first.viewFlipper.getDisplayedChild() == 1);
        assertEquals(1, first.viewFlipper.getDisplayedChild());
        assertEquals(3, first.daoSessionHolder.daoSession.getCategoryDao().count());
        assertEquals(3, savedVersion(first));

        // With the server stopped, the second screen can only work from stored rows. It shows
        // child 1 at once without settle because the versions match and no request is made.
        WallpaperServer.stop();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(1, search.viewFlipper.getDisplayedChild());
        // "wO" still finds "Wolves", so the title match ignores case. A single hit hides the
        // message view.
        search.searchField.setText("wO");
        assertEquals(1, search.searchAdapter.getItemCount());
        assertEquals("Wolves", ((Category) search.searchAdapter.categories.get(0)).getTitle());
        assertEquals(View.GONE, search.messageView.getVisibility());
        assertEquals(search.searchAdapter, search.recyclerView.getAdapter());
        assertEquals(2, ((GridLayoutManager) search.recyclerView.getLayoutManager()).getSpanCount());

        // No title contains "zq": the adapter empties and the message view shows. Clearing the
        // text brings all three stored rows back.
        search.searchField.setText("zq");
        assertEquals(0, search.searchAdapter.getItemCount());
        assertEquals(View.VISIBLE, search.messageView.getVisibility());
        search.searchField.setText("");
        assertEquals(3, search.searchAdapter.getItemCount());
        assertEquals(View.GONE, search.messageView.getVisibility());
    }

    /** A result opens its category's list, or the store for an "app" category. */
    @Test
    public void searchResultOpensTheCategoryListOrTheStore() {
        // Version 1 is new against fresh preferences, so the categories are fetched before
        // searching.
        SearchActivity search = openSearch(1);
        settle(() -> search.viewFlipper.getDisplayedChild() == 1);

        search.searchField.setText("wo");
        Intent list = tapFirst(search, search.recyclerView);
        assertEquals(ListWallpActivity.class.getName(), list.getComponent().getClassName());
        assertEquals("Wolves", list.getStringExtra("title"));
        assertEquals("wolves", list.getStringExtra("url"));

        // "ca" selects the category with status "app". Tapping it starts a store view intent for
        // the package named in its data instead of a list.
        search.searchField.setText("ca");
        Intent store = tapFirst(search, search.recyclerView);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.wildcats", store.getDataString());
        assertEquals("com.android.vending", store.getPackage());
    }

    /** With the server down a new version shows the error child; retry fetches once the server is back. */
    @Test
    public void searchShowsTheErrorChildWhenTheServerIsDownAndRetryFetches() {
        // With the server stopped, the fetch for the new version 2 fails.
        WallpaperServer.stop();
        SearchActivity search = openSearch(2);
        settle(() -> search.viewFlipper.getDisplayedChild() == 2);
        assertEquals(2, search.viewFlipper.getDisplayedChild());
        // The version is saved only after a successful fetch, so it is still 0 and the next start
        // would fetch again.
        assertEquals(0, savedVersion(search));

        WallpaperServer.start();
        // The search button acts as the retry here. Once the server is back, its click stores
        // three categories and saves version 2.
        search.searchButton.performClick();
        settle(() -> search.viewFlipper.getDisplayedChild() == 1);
        assertEquals(1, search.viewFlipper.getDisplayedChild());
        assertEquals(3, search.daoSessionHolder.daoSession.getCategoryDao().count());
        assertEquals(2, savedVersion(search));
    }
}
