// Stand-in for androidx.webkit's tracing callback (library internal).
package webview.boundary;

public interface TracingListener {
}
