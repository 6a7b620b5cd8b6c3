package app.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.selravo.wolf.wallpapers.activity.SearchActivity;
import com.selravo.wolf.wallpapers.model.CategoryDao;

import common.DispatchRunnable;

import org.greenrobot.greendao.Property;

import org.greenrobot.greendao.query.WhereCondition.PropertyCondition;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SearchActivity searchActivity = this.activity;
        // The old results are cleared first so stale items never mix with the new query.
        searchActivity.items.clear();
        searchActivity.pendingQuery = charSequence.toString();
        QueryBuilder builder = searchActivity.daoSessionHolder.daoSession.getCategoryDao().queryBuilder();
        Property property = CategoryDao.Properties.Title;
        // The text is lowercased and wrapped in % so the match can fall anywhere in the title.
        builder.where(new PropertyCondition(property, " LIKE ?", "%" + charSequence.toString().toLowerCase() + "%"));
        Query query = builder.build();
        // The built query may only run on the thread that created it; calling this from another
        // thread throws.
        // The cursor is closed by the load call, so no separate close is needed here.
        searchActivity.items = query.list();
        // The refreshed list is shown on the UI thread.
        searchActivity.runOnUiThread(new DispatchRunnable(2, this));
    }
}
