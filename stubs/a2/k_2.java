// Stand-in for a GMS provider-built object (R8-renamed).
package a2;

public class k_2 {
    public k_2(q3.c_2 source, x_2 factory) {
    }
}
