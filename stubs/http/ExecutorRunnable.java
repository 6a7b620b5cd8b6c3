// Stand-in for emoji2's metadata loader runnable (library internal).
package http;

import java.util.concurrent.ThreadPoolExecutor;

import loader.LoaderCallback;

public class ExecutorRunnable implements Runnable {
    public final Object owner;
    public final LoaderCallback callback;
    public final ThreadPoolExecutor executor;
    public final int kind;

    public ExecutorRunnable(Object owner, LoaderCallback callback, ThreadPoolExecutor executor, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.executor = executor;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
