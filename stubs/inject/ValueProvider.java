// Stand-in for a library-internal value provider.
package inject;

public interface ValueProvider {
    Object get();
}
