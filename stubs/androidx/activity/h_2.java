// Stand-in for androidx.activity's obfuscated cancellable back-callback wrapper (library internal).
package androidx.activity;

import tasks.ActivationQueue;

public class h_2 {
    public final x_2 callback;
    public final ActivationQueue queue;

    public h_2(x_2 callback, ActivationQueue queue) {
        this.callback = callback;
        this.queue = queue;
    }
}
