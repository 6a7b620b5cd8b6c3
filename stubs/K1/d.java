// Stand-in for GMS ApiException (R8-renamed).
package K1;

public class d extends Exception {
    public Status u = new Status();

    public static class Status {
        public int u;
    }
}
