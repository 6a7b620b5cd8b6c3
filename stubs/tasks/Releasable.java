// Stand-in for a library-internal releasable resource.
package tasks;

public interface Releasable {
    void release();
}
