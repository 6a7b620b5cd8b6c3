// Stand-in for a library-internal marker listener interface.
package widget;

public interface ViewListener {
}
