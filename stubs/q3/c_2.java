// Stand-in for a GMS provider type (R8-renamed).
package q3;

public class c_2 {
}
