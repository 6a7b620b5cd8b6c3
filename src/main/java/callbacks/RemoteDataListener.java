/*
 * Handles category list responses for two screens, chosen by kind. Kind 2 refreshes
 * SearchActivity's stored category table and switches its flipper. Every other kind adds a page to
 * a CategoryFragment and ends that fragment's loading state. payload is cast according to kind, so
 * the caller must pair each kind with the matching object.
 */
package callbacks;

import android.view.View;

import com.selravo.wolf.wallpapers.activity.SearchActivity;
import com.selravo.wolf.wallpapers.model.Category;
import com.selravo.wolf.wallpapers.model.CategoryDao;

import java.util.List;

import fragment.CategoryFragment;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Category responses: kind 2 stores the search categories for SearchActivity, kind 9 appends the
 * next page to CategoryFragment.
 */
public final class RemoteDataListener implements Callback {
    public final int kind;
    public final Object payload;

    public RemoteDataListener(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // The raw Callback gives an untyped body; it is cast to a category list, and a null body
        // counts as failure.
        List<Category> body = (List<Category>) response.body();
        boolean ok = response.isSuccessful() && body != null;
        switch (kind) {
            case 2:
                SearchActivity activity = (SearchActivity) payload;
                if (ok) {
                    // The table is emptied and refilled in one transaction, so the stored
                    // categories are exactly the served list. The config version is then saved
                    // under "Wild_Wolf_version".
                    CategoryDao dao = activity.daoSessionHolder.daoSession.getCategoryDao();
                    dao.deleteAll();
                    dao.insertOrReplaceInTx(body);
                    activity.versionPrefsEditor.putInt("Wild_Wolf_version", activity.appConfig.getVersion());
                    activity.versionPrefsEditor.apply();
                }
                // Flipper child 1 is shown on success and child 2 on failure.
                activity.viewFlipper.setDisplayedChild(ok ? 1 : 2);
                break;
            default:
                CategoryFragment fragment = (CategoryFragment) payload;
                if (ok) {
                    // The page is added to both the fragment's list and the adapter's list before
                    // the adapter is refreshed.
                    fragment.categories.addAll(body);
                    fragment.adapter.categories.addAll(body);
                    fragment.adapter.notifyDataSetChanged();
                    // An empty page ends paging. Otherwise the last item's is_last flag decides: a
                    // 10-item page whose tenth item has is_last true sets isLast.
                    fragment.isLast = body.isEmpty() || body.get(body.size() - 1).getIsLast();
                } else {
                    // A failed page rolls the counter back by one, for example from 3 to 2.
                    fragment.page--;
                }
                fragment.progressBar.setVisibility(View.GONE);
                // Clearing isLoading lets the next load start.
                fragment.isLoading = false;
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 2:
                ((SearchActivity) payload).viewFlipper.setDisplayedChild(2);
                break;
            default:
                CategoryFragment fragment = (CategoryFragment) payload;
                fragment.page--;
                fragment.progressBar.setVisibility(View.GONE);
                fragment.isLoading = false;
                break;
        }
    }
}
