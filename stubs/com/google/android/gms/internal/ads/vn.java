// Stand-in for a Google Mobile Ads string helper (obfuscated vn).
package com.google.android.gms.internal.ads;

public class vn {
    public static String m(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
