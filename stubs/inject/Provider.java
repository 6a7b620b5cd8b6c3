// Stand-in for a library-internal value provider interface.
package inject;

public interface Provider {
    Object get();
}
