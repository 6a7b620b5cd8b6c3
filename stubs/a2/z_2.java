// Stand-in for a GMS null check (R8-renamed).
package a2;

public class z_2 {
    public static void c(Object value) {
        if (value == null) throw new NullPointerException();
    }
}
