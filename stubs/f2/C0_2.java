// Stand-in for play-services-measurement consent helpers (R8-renamed).
package f2;

public class C0_2 {
    public static z0_2 e(char c) {
        return z0_2.UNINITIALIZED;
    }
}
