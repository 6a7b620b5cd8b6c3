// Stand-in for a library-internal marker interface.
package tasks;

public interface TaskHandler {
}
