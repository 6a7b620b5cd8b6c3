// Stand-in for play-services' TaskCompletionSource (library internal).
package tasks;

public class TaskSource {
    /**
     * Does nothing; play-services completes the task, throwing if already done.
     */
    public void setResult(Object result) {
    }
}
