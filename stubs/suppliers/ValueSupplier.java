// Stand-in for a library-internal value supplier.
package suppliers;

public interface ValueSupplier {
    Object compute() throws Exception;
}
