// Stand-in for Kotlin's Intrinsics (R8-renamed).
package V3;

public final class e_2 {
    public static void f(Object value, String name) {
        if (value == null) throw new NullPointerException(name);
    }
}
