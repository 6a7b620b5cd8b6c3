// Stand-in for the GMS app-set ID client (R8-renamed).
package A4;

public class f_2 {
    public Object w;
}
