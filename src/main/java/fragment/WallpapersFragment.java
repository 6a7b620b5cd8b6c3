/*
 * Lists wallpapers in a three-column grid, in one of two modes chosen by the "favourites"
 * argument. In the default mode, onCreateView requests home page 1 and attaches paging and retry
 * listeners that work on this fragment's public fields. In favourites mode no network request is
 * made. Instead onResume reloads every row of the wallpaper table and builds a new adapter each
 * time the tab becomes visible, so hearts added on other screens appear.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selravo.wolf.wallpapers.R;
import com.selravo.wolf.wallpapers.local.App;
import com.selravo.wolf.wallpapers.model.Wallpaper;

import java.util.ArrayList;

import app.compat.TaggedHolder;
import app.ui.listeners.InfiniteScrollListener;
import app.ui.listeners.SwitchClickListener;
import services.Services;
import wallpaper.ui.WallpaperAdapter;

/**
 * Home tab: the home wallpapers, page by page. With the "favourites" argument it lists the
 * wallpapers saved with the heart button instead, read again each time the tab is shown.
 */
public class WallpapersFragment extends Fragment {
    public ViewFlipper viewFlipper;
    public TextView messageView;
    public RecyclerView recyclerView;
    /**
     * In favourites mode this list is replaced with a new copy of the table on each resume.
     */
    public ArrayList<Wallpaper> wallpapers = new ArrayList<>();
    public WallpaperAdapter adapter;
    /**
     * Paging state for the home mode only. Favourites mode never changes it.
     */
    public int page = 1;
    public boolean isLoading, isLast;
    public View progressBar;

    /**
     * Creates the favourites mode. A fragment built without arguments is in home mode.
     */
    public static WallpapersFragment favourites() {
        WallpapersFragment fragment = new WallpapersFragment();
        Bundle args = new Bundle();
        args.putBoolean("favourites", true);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isFavourites() {
        // A missing argument bundle counts as home mode.
        return getArguments() != null && getArguments().getBoolean("favourites");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_content, container, false);
        viewFlipper = view.findViewById(R.id.list_flipper);
        messageView = view.findViewById(R.id.list_message);
        recyclerView = view.findViewById(R.id.list_recycler);
        progressBar = view.findViewById(R.id.list_progress);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView.setLayoutManager(layoutManager);
        if (!isFavourites()) {
            // Retry and infinite scroll are attached only in home mode, because the favourites
            // list is read whole from the database.
            view.findViewById(R.id.list_retry).setOnClickListener(new SwitchClickListener(3, this));
            recyclerView.addOnScrollListener(new InfiniteScrollListener(this, layoutManager, 2));
            // TaggedHolder kind 8 receives the home page response for this fragment.
            Services.api().getHomeWallpapers(page).enqueue(new TaggedHolder(8, this));
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Home mode does no work on resume; its list comes from the network request started in
        // onCreateView.
        if (!isFavourites()) {
            return;
        }
        // Reads the DaoSession from App, so the hosting activity's application must be App.
        wallpapers = new ArrayList<>(((App) requireActivity().getApplication()).daoSession.getWallpaperDao().loadAll());
        // When nothing is saved, the message is set and flipper child 3 is shown instead of the
        // grid.
        if (wallpapers.isEmpty()) {
            messageView.setText(2131820828);
            viewFlipper.setDisplayedChild(3);
            return;
        }
        // A new adapter is built on every resume, so rows removed since the last visit are dropped
        // as well.
        adapter = new WallpaperAdapter(getString(R.string.tab_favourites), wallpapers, getContext());
        recyclerView.setAdapter(adapter);
        viewFlipper.setDisplayedChild(1);
    }
}
