// Stand-in for play-services' TaskCompletionSource (library internal).
package tasks;

public class TaskSource {
    public Object result;

    public void setResult(Object result) {
        this.result = result;
    }
}
