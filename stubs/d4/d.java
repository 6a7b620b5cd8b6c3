// Stand-in for Kotlin's Continuation (R8-renamed).
package d4;

public interface d {
    void d(Object result);
}
