/*
 * Shows the categories tab as a two-column grid that loads one page at a time. onCreateView builds
 * the views and requests page 1, handing this fragment to an infinite-scroll listener, a retry
 * listener and the response handler. RemoteDataListener's default branch then updates categories,
 * adapter, page, isLast, isLoading and progressBar after each response.
 */
package fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selravo.wolf.wallpapers.R;
import com.selravo.wolf.wallpapers.model.Category;

import java.util.ArrayList;
import java.util.List;

import app.core.TaskDispatcher;
import app.ui.listeners.InfiniteScrollListener;
import app.ui.listeners.SwitchClickListener;
import services.Services;
import wallpaper.ui.CategoryAdapter;

/** Categories tab: the categories, page by page. */
public class CategoryFragment extends Fragment {
    public ViewFlipper stateView;
    public RecyclerView recyclerView;
    /**
     * Every page received so far, in arrival order.
     */
    public List<Category> categories = new ArrayList<>();
    public CategoryAdapter adapter;
    /**
     * Next page to request. It starts at 1, and a failed response decrements it by one.
     */
    public int page = 1;
    /**
     * isLoading blocks overlapping requests until a response clears it. isLast becomes true after
     * an empty page or an item flagged is_last.
     */
    public boolean isLoading, isLast;
    public View progressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.list_content, container, false);
        stateView = view.findViewById(R.id.list_flipper);
        recyclerView = view.findViewById(R.id.list_recycler);
        progressBar = view.findViewById(R.id.list_progress);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Kind 1 picks the fragment behaviour in the shared scroll listener; the retry button uses
        // kind 2 of SwitchClickListener.
        recyclerView.addOnScrollListener(new InfiniteScrollListener(this, layoutManager, 1));
        view.findViewById(R.id.list_retry).setOnClickListener(new SwitchClickListener(2, this));
        // The first page request is enqueued as soon as the view is created.
        Services.api().getCategories(page).enqueue(new TaskDispatcher(9, this));
        return view;
    }
}
