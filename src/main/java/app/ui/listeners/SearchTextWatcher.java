package app.ui.listeners;

import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;

import com.selravo.wolf.wallpapers.activity.SearchActivity;
import com.selravo.wolf.wallpapers.model.CategoryDao;

import common.DispatchRunnable;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;

import query.PropertyCondition;
import query.SqlQuery;
import query.SqlQueryBuilder;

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
        SqlQueryBuilder builder = searchActivity.sharedCache.daoSession.getCategoryDao().queryBuilder();
        Property property = CategoryDao.Properties.Title;
        // The text is lowercased and wrapped in % so the match can fall anywhere in the title.
        builder.where(new PropertyCondition(property, " LIKE ?", "%" + charSequence.toString().toLowerCase() + "%"));
        SqlQuery query = builder.build();
        // The built query may only run on the thread that created it; calling this from another
        // thread throws.
        if (Thread.currentThread() != query.ownerThread) {
            throw new DaoException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
        }
        Database database = query.dao.getDatabase();
        String[] parameters = query.parameters;
        Cursor cursor = database.rawQuery(query.sql, parameters);
        // The cursor is closed by the load call, so no separate close is needed here.
        searchActivity.items = ((AbstractDao) query.daoAccess.dao).loadAllAndCloseCursor(cursor);
        // The refreshed list is shown on the UI thread.
        searchActivity.runOnUiThread(new DispatchRunnable(2, this));
    }
}
