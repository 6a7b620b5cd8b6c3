// Stand-in for Google Mobile Ads' obfuscated Dd (not served by any registry).
package com.google.android.gms.internal.ads;

public class Dd {
    public Object y;
}
