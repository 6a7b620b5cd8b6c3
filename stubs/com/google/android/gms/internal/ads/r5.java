// Stand-in for an R8-renamed Google Mobile Ads internal (not served by any registry).
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.internal.measurement.H1_2;

public class r5 {
    public static r5 u(Context context, H1_2 hint) {
        return new r5();
    }
}
