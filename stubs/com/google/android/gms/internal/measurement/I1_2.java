// Stand-in for R8-merged GMS/Material internals (font callback base, Tasks.forException).
package com.google.android.gms.internal.measurement;

public abstract class I1_2 {
    public static Object m(Exception exception) {
        return exception;
    }
}
