/*
 * Runs on the UI thread to show SearchActivity's current search items. The activity is reached
 * through the SearchTextWatcher passed as payload. The first run creates the adapter from a copy
 * of the items. Later runs refill that adapter's list in place. The message view is shown only
 * when there are no items.
 */
package common;

import android.view.View;

import com.selravo.wolf.wallpapers.activity.SearchActivity;

import java.util.ArrayList;

import app.ui.listeners.SearchTextWatcher;
import wallpaper.ui.CategoryAdapter;

/** UI-thread step of the search: kind 2 (payload SearchTextWatcher) shows the activity's items. */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    public DispatchRunnable(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        SearchActivity activity = ((SearchTextWatcher) payload).activity;
        if (activity.searchAdapter == null) {
            // The adapter gets its own copy, so later clear() and addAll() calls leave
            // activity.items untouched.
            activity.searchAdapter = new CategoryAdapter(activity, new ArrayList(activity.items));
            activity.recyclerView.setAdapter(activity.searchAdapter);
        } else {
            // The list is cleared before refilling, so results from an earlier query don't remain.
            activity.searchAdapter.categories.clear();
            activity.searchAdapter.categories.addAll(activity.items);
            activity.searchAdapter.notifyDataSetChanged();
        }
        activity.messageView.setVisibility(activity.items.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
