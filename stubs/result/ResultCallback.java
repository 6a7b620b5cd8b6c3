// Stand-in for the activity-result callback interface (library internal).
package result;

public interface ResultCallback {
    void onActivityResult(Object o);
}
