// Stand-in for R8-merged GMS/Material internals (font callback base, Tasks.forException).
package com.google.android.gms.internal.measurement;

import android.graphics.Typeface;

public abstract class I1_2 {
    public static Object m(Exception exception) {
        // Returns the exception itself, unlike Tasks.forException, which gives a failed Task.
        return exception;
    }

    public abstract void s(int reason);

    public abstract void t(Typeface typeface, boolean fromCache);
}
