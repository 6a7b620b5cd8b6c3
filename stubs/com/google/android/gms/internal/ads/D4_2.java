// Stand-in for an R8-renamed Google Mobile Ads internal (not served by any registry).
package com.google.android.gms.internal.ads;

public class D4_2 {
    public static int zza;
}
