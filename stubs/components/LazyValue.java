// Stand-in for Firebase components' Lazy (library internal).
package components;

public class LazyValue {
    public Object value;

    public Object get() {
        return value;
    }
}
