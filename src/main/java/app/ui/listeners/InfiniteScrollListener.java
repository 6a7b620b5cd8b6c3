/*
 * Triggers page loads for an endless list as it scrolls. The host's isLoading and isLast flags
 * gate each request. When the last visible row reaches the end, the host is marked as loading, its
 * page number is advanced and a request for that page is enqueued. Later scroll events then wait
 * until the flag is cleared elsewhere.
 */
package app.ui.listeners;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selravo.wolf.wallpapers.activity.ListWallpActivity;

import callbacks.RemoteDataListener;
import app.core.TaskDispatcher;
import fragment.CategoryFragment;
import fragment.WallpapersFragment;
import services.Services;

/**
 * scrollKind 0 drives ListWallpActivity, 1 CategoryFragment, anything else WallpapersFragment;
 * scrollHost must match.
 */
public final class InfiniteScrollListener extends RecyclerView.OnScrollListener {
	/**
	 * Supplies the child count, item count and first visible position on each scroll event.
	 */
	public final LinearLayoutManager layoutManager;
	public final Object scrollHost;
	public final int scrollKind;

	public InfiniteScrollListener(Object host, LinearLayoutManager layoutManager, int kind) {
		this.scrollKind = kind;
		this.scrollHost = host;
		this.layoutManager = layoutManager;
	}

	/**
	 * Runs on every scroll callback and ignores dx and dy; every decision comes from the layout
	 * manager and the host's fields.
	 */
	@Override
	public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		// For the end test below: 10 rows shown from position 40 of 50 gives 40 + 10 >= 50, so a
		// load starts. With no rows, findFirstVisibleItemPosition returns -1, which the
		// firstVisible >= 0 test rejects.
		int visibleCount = layoutManager.getChildCount();
		int totalCount = layoutManager.getItemCount();
		int firstVisible = layoutManager.findFirstVisibleItemPosition();
		boolean isLoading = false;
		switch (scrollKind) {
			case 0:
				isLoading = ((ListWallpActivity) scrollHost).isLoading;
				break;
			case 1:
				isLoading = ((CategoryFragment) scrollHost).isLoading;
				break;
			default:
				isLoading = ((WallpapersFragment) scrollHost).isLoading;
				break;
		}
		if (!isLoading) {
			boolean isLastPage = false;
			switch (scrollKind) {
				case 0:
					isLastPage = ((ListWallpActivity) scrollHost).isLast;
					break;
				case 1:
					isLastPage = ((CategoryFragment) scrollHost).isLast;
					break;
				default:
					isLastPage = ((WallpapersFragment) scrollHost).isLast;
					break;
			}
			// Load the next page once the end of the list is reached
			if (!isLastPage
					&& (visibleCount + firstVisible >= totalCount && firstVisible >= 0)) {
				switch (scrollKind) {
					case 0:
						ListWallpActivity activity = (ListWallpActivity) scrollHost;
						// isLoading is set before the request so that later scroll events skip
						// until it is reset. page is incremented first, so the request asks for
						// the new page.
						activity.isLoading = true;
						activity.page++;
						activity.progressBar.setVisibility(View.VISIBLE);
						Services.api().getCategoryWallpapers(activity.listKey, activity.page).enqueue(new TaskDispatcher(2,activity));
						break;
					case 1:
						CategoryFragment fragment = (CategoryFragment) scrollHost;
						fragment.isLoading = true;
						fragment.page++;
						fragment.progressBar.setVisibility(View.VISIBLE);
						Services.api().getCategories(fragment.page).enqueue(new RemoteDataListener(9,fragment));
						break;
					default:
						WallpapersFragment wallpapersFragment = (WallpapersFragment) scrollHost;
						wallpapersFragment.isLoading = true;
						wallpapersFragment.page++;
						wallpapersFragment.progressBar.setVisibility(View.VISIBLE);
						Services.api().getHomeWallpapers(wallpapersFragment.page).enqueue(new TaskDispatcher(10, wallpapersFragment));
						break;
				}
			}
		}
	}
}
