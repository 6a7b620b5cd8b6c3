// Stand-in for a library-internal marker callback interface (not app.callbacks.Callback).
package callbacks;

public interface Callback {
}
