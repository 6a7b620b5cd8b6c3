// Stand-in for a library-internal dismiss callback.
package dismiss;

public interface DismissCallback {
    void onDismiss(int reason);
}
