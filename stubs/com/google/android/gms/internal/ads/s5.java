// Stand-in for an R8-renamed Google Mobile Ads internal (not served by any registry).
package com.google.android.gms.internal.ads;

public class s5 {
    public final r5 task;

    public s5(r5 task) {
        this.task = task;
    }
}
