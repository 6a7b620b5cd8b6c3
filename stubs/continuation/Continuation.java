// Stand-in for Kotlin's Continuation (library internal).
package continuation;

public interface Continuation {
    void resume(Object result);
}
