// Stand-in for Firebase components' Lazy (library internal).
package components;

public class LazyValue {
    public Object get() {
        // Always null, unlike Firebase's Lazy, which gives the provider's value.
        return null;
    }
}
