// Stand-in for datatransport's Provider (R8-renamed).
package Z0;

public interface b_2 {
    Object get();
}
