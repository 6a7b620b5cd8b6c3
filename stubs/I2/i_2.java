// Stand-in for a Material view that applies window insets (R8-renamed).
package I2;

public class i_2 {
    public int l, m, n;

    public void e() {
    }
}
