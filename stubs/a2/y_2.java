// Stand-in for a GMS factory holder (R8-renamed).
package a2;

public class y_2 {
    public static x_2 b = new x_2();
}
