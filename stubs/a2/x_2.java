// Stand-in for a GMS factory type (R8-renamed).
package a2;

public class x_2 {
}
