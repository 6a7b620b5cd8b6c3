// Stand-in for a Google Mobile Ads internal listener (not served).
package com.google.android.gms.internal.ads;

public class lr {
    public Object v;
}
