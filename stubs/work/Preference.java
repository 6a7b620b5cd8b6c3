// Stand-in for WorkManager's Preference entity (library internal).
package work;

public class Preference {
    public final String key;
    public final Long value;

    public Preference(String key, long value) {
        this.key = key;
        this.value = value;
    }
}
