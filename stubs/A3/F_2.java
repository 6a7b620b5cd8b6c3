// Stand-in for androidx.webkit WebMessageCompat (R8-renamed).
package A3;

public class F_2 {
    public int v;
    public Object w;

    public F_2(String data) {
        v = 0;
        w = data;
    }

    public F_2(byte[] data) {
        v = 1;
        w = data;
    }
}
