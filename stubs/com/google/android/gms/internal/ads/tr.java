// Stand-in for a Google Mobile Ads mediation listener holder (obfuscated tr).
package com.google.android.gms.internal.ads;

public class tr {
    public Object v;
}
