// Stand-in for a library-internal result callback bound to a task.
package results;

public abstract class ResultCallback {
    public Task task = new Task();

    public abstract void accept(Object value);

    public static class Task {
        public Exception failure;

        public void setFailure(Exception e) {
            this.failure = e;
        }
    }
}
