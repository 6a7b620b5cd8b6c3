// Stand-in for Google Mobile Ads' internal logger (not served).
package com.google.android.gms.internal.ads;

import android.util.Log;

public class nC {
    public static void k(String message, Throwable th) {
        Log.e("Ads", message, th);
    }
}
