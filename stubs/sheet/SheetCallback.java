// Stand-in for a library-internal selection callback.
package sheet;

public interface SheetCallback {
    void onSelected(int position);
}
