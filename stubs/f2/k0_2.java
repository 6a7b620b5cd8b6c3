// Stand-in for a play-services-measurement service (R8-renamed).
package f2;

public class k0_2 {
    public Object u;
}
