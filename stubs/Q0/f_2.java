// Stand-in for an R8-merged library holder (webkit port wrapper, context holder).
package Q0;

public class f_2 {
    public Object v;

    public f_2(int kind) {
    }
}
