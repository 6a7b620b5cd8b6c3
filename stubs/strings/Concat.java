// Stand-in for an R8-outlined string concatenation helper.
package strings;

public class Concat {
    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
