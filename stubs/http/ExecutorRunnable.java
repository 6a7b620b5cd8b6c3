// Stand-in for emoji2's metadata loader runnable (library internal).
package http;

import java.util.concurrent.ThreadPoolExecutor;

import loader.LoaderCallback;

public class ExecutorRunnable implements Runnable {
    public ExecutorRunnable(Object owner, LoaderCallback callback, ThreadPoolExecutor executor, int kind) {
    }

    @Override
    public void run() {
    }
}
