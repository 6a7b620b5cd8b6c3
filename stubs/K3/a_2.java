// Stand-in for Kotlin's KotlinNullPointerException (R8-renamed).
package K3;

public class a_2 extends RuntimeException {
    public a_2(String message) {
        super(message);
    }
}
