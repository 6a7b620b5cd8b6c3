// Stand-in for an R8-renamed play-services internal (not served by any registry).
package com.google.android.gms.internal.measurement;

public class K1_2 {
    public final Object data;

    public K1_2(Object data) {
        this.data = data;
    }
}
