package app.ui.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selravo.wolf.wallpapers.activity.ListWallpActivity;

import adapter.WebViewAdapter;
import app.core.TaskDispatcher;
import fragments.DiscoverFragment;
import fragments.PopularFragment;
import scrolling.ScrollListenerBase;
import services.Services;

/**
 * scrollKind 0 drives ListWallpActivity, 1 DiscoverFragment, anything else PopularFragment;
 * scrollHost must match.
 */
public final class InfiniteScrollListener extends ScrollListenerBase {
	public final LinearLayoutManager layoutManager;
	public final Object scrollHost;
	public final int scrollKind;

	public InfiniteScrollListener(Object host, LinearLayoutManager layoutManager, int kind) {
		this.scrollKind = kind;
		this.scrollHost = host;
		this.layoutManager = layoutManager;
	}

	@Override
	public final void onScroll(RecyclerView recyclerView, int dx, int dy) {
		LinearLayoutManager layoutManager = this.layoutManager;
		int visibleCount = layoutManager.v();
		int totalCount = layoutManager.B();
		int firstVisible = layoutManager.N0();
		boolean isLoading = false;
		switch (scrollKind) {
			case 0:
				isLoading = ((ListWallpActivity) scrollHost).loading;
				break;
			case 1:
				isLoading = ((DiscoverFragment) scrollHost).loading;
				break;
			default:
				isLoading = ((PopularFragment) scrollHost).loading;
				break;
		}
		// Nothing happens while a page is loading or after the last page.
		if (!isLoading) {
			boolean isLastPage = false;
			switch (scrollKind) {
				case 0:
					isLastPage = ((ListWallpActivity) scrollHost).lastPage;
					break;
				case 1:
					isLastPage = ((DiscoverFragment) scrollHost).lastPage;
					break;
				default:
					isLastPage = ((PopularFragment) scrollHost).lastPage;
					break;
			}
			// Load the next page once the end of the list is reached
			if (!isLastPage
					&& (visibleCount + firstVisible >= totalCount && firstVisible >= 0)) {
				// Example: 10 visible from index 40 of 50 items gives 10 + 40 >= 50, so loading
				// starts.
				switch (scrollKind) {
					case 0:
						ListWallpActivity activity = (ListWallpActivity) scrollHost;
						// loading is set before the request so later scroll events start no second
						// load; page is advanced first so the request asks for the next page.
						activity.loading = true;
						activity.page++;
						activity.progressView.setVisibility(0);
						Services.api().listPage(activity.listKey, activity.page).then(new TaskDispatcher(2,activity));
						break;
					case 1:
						DiscoverFragment fragment = (DiscoverFragment) scrollHost;
						fragment.loading = true;
						fragment.page++;
						fragment.progressView.setVisibility(0);
						Services.api().feedPage(fragment.page).then(new WebViewAdapter(9,fragment));
						break;
					default:
						PopularFragment popularFragment = (PopularFragment) scrollHost;
						popularFragment.loading = true;
						popularFragment.page++;
						popularFragment.progressView.setVisibility(0);
						Services.api().popularPage(popularFragment.page).then(new TaskDispatcher(10, popularFragment));
						break;
				}
			}
		}
	}
}
