// Stand-in for WorkManager's Room database (library internal).
package androidx.work.impl;

import work.Preference;

public class WorkDatabase {
    public interface PreferenceDao {
        Long getLongValue(String key);

        void insertPreference(Preference preference);
    }

    /**
     * Returns null in this stub, unlike WorkManager's Room database, which returns its preference
     * DAO.
     */
    public PreferenceDao preferenceDao() {
        return null;
    }

    public void beginTransaction() {
    }

    public void setTransactionSuccessful() {
    }

    public void endTransaction() {
    }
}
