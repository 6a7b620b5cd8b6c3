// Stand-in for Kotlin's Intrinsics null checks (library internal).
package checks;

public class Checks {
    public static void checkNotNullValue(Object value, String name) {
        // Unlike Kotlin, message omits the calling method.
        if (value == null) throw new NullPointerException(name + " must not be null");
    }

    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
}
