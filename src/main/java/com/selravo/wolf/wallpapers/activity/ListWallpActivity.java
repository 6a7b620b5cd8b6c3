/*
 * Lists the wallpapers of one category in a three-column grid. onCreate reads the "url" and
 * "title" extras and titles the toolbar. It then requests page 1, handing this activity to the
 * scroll listener, the retry listener and the response holder. Those read and change the public
 * paging fields. A banner is requested only when a stored config has a non-empty banner id, and
 * adLifecycle forwards pause, resume and destroy to it.
 */
package com.selravo.wolf.wallpapers.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selravo.wolf.wallpapers.R;
import com.selravo.wolf.wallpapers.model.AppConfig;
import com.selravo.wolf.wallpapers.model.Wallpaper;

import java.util.ArrayList;

import ads.AdLifecycle;
import app.compat.TaggedHolder;
import app.core.TaskDispatcher;
import app.ui.listeners.InfiniteScrollListener;
import app.ui.listeners.SwitchClickListener;
import app.ui.listeners.TaskRunnable;
import services.Services;
import wallpaper.ui.WallpaperAdapter;

/** The wallpapers of one category (extras "title" and "url"), page by page, with a banner. */
public class ListWallpActivity extends AppCompatActivity {
    public static final int INIT_MARKER = 0;
    /**
     * Value of the "url" extra, sent as the category key of every page request.
     */
    public String listKey;
    public String category;
    /**
     * Next page number to fetch; it starts at 1.
     */
    public int page = 1;
    /**
     * Paging flags: isLoading while a request is in flight, isLast once the final page has
     * arrived.
     */
    public boolean isLoading, isLast;
    public View progressBar;
    public ViewFlipper viewFlipper;
    public RecyclerView recyclerView;
    public ArrayList<Wallpaper> wallpapers = new ArrayList<>();
    public WallpaperAdapter adapter;
    public AppConfig appConfig;
    /**
     * Stays null when no banner was requested, hence the null checks in the lifecycle methods.
     */
    public AdLifecycle adLifecycle;
    public Object session;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_wallp);
        listKey = getIntent().getStringExtra("url");
        category = getIntent().getStringExtra("title");
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setTitle(category);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        viewFlipper = findViewById(R.id.list_flipper);
        progressBar = findViewById(R.id.list_progress);
        recyclerView = findViewById(R.id.list_recycler);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        // Kind 0 picks this activity's behaviour in the shared scroll listener; the retry button
        // uses kind 0 of SwitchClickListener in the same way.
        recyclerView.addOnScrollListener(new InfiniteScrollListener(this, layoutManager, 0));
        findViewById(R.id.list_retry).setOnClickListener(new SwitchClickListener(0, this));
        Services.api().getCategoryWallpapers(listKey, page).enqueue(new TaggedHolder(1, this));

        // loadAppConfig() returns null before any config has been stored.
        appConfig = TaskDispatcher.getInstance(this).loadAppConfig();
        FrameLayout container = findViewById(R.id.banner_container);
        if (appConfig != null && !appConfig.getBannerId().isEmpty()) {
            // The banner work is queued on the container's message queue instead of running inline
            // during onCreate.
            container.post(new TaskRunnable(0, this, container));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause(), and resumed only after super.onResume().
        if (adLifecycle != null) {
            adLifecycle.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adLifecycle != null) {
            adLifecycle.resume();
        }
    }

    @Override
    public void onDestroy() {
        // The ad is destroyed before the activity, releasing the banner's resources.
        if (adLifecycle != null) {
            adLifecycle.destroy();
        }
        super.onDestroy();
    }
}
