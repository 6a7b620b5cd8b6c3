// Stand-in for play-services-measurement's scion host (R8-renamed).
package f2;

public class q0_2 {
    public W_2 z;
    public Object E;

    public static void l(W_2 logger) {
        if (logger == null) throw new IllegalStateException("Component not created");
    }
}
