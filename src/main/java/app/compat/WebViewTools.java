/*
 * Static helpers that forward to WebView's static and per-view methods and to the process-wide
 * TracingController, so the tracing state read by isTracing and ended by stopTracing belongs to
 * the controller returned by getTracingController.
 */
package app.compat;

import android.os.Looper;
import android.webkit.TracingController;
import android.webkit.WebView;

import java.io.OutputStream;
import java.util.concurrent.Executor;

import text.appearance.PlatformBuilderHelper;

import webview.boundary.TracingListener;

// WebView tracing, class loading and data directory helpers
public abstract class WebViewTools {
    public static Looper getWebViewLooper(WebView view) {
        return view.getWebViewLooper();
    }

    // Data storage management
    public static void setDataDirectorySuffix(String suffix) {
        // Android requires this before any WebView is created in the process and throws
        // IllegalStateException if it is called afterward.
        WebView.setDataDirectorySuffix(suffix);
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }

    public static TracingController getTracingController() {
        return TracingController.getInstance();
    }

    public static boolean isTracing(TracingController traceController) {
        return traceController.isTracing();
    }

    public static void startTracing(TracingController traceController, TracingListener listener) {
        PlatformBuilderHelper.createTracingConfigBuilder();
        throw null;
    }

    public static boolean stopTracing(TracingController traceController, OutputStream stream, Executor executor) {
        // Returns false when no trace was running; otherwise trace data is written to the stream
        // on the executor.
        return traceController.stop(stream, executor);
    }
}
