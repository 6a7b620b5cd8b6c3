// Stand-in for a library-internal settable future.
package futures;

public class FutureBase {
    public Object value;
    public Exception failure;

    public void complete(Object value) {
        this.value = value;
    }

    public void fail(Exception e) {
        this.failure = e;
    }
}
