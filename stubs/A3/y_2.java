// Stand-in for a Google Mobile Ads JavaScript session service (R8-renamed).
package A3;

public class y_2 {
    public Object y;

    public static void G(y_2 proxy, String sessionId) {
    }
}
