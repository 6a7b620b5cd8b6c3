// Stand-in for WorkManager's Preference entity (library internal).
package work;

public class Preference {
    /**
     * Key and value dropped here; WorkManager's entity stores both.
     */
    public Preference(String key, long value) {
    }
}
