// Stand-in for Kotlin's Result.failure helper (library internal).
package results;

public class Results {
    /**
     * Returns the throwable bare; Kotlin wraps it in Result.Failure.
     */
    public static Object failure(Throwable t) {
        return t;
    }
}
