// Stand-in for Material's TypefaceUtils and other R8-merged helpers.
package com.google.android.gms.internal.measurement;

import android.content.res.Configuration;
import android.graphics.Typeface;

public class d2_2 {
    public static Typeface k(Configuration configuration, Typeface typeface) {
        int adjustment = configuration.fontWeightAdjustment;
        // Null typeface gives null; Material adjusts Typeface.DEFAULT.
        if (typeface == null || adjustment == 0 || adjustment == Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED) {
            return null;
        }
        return Typeface.create(typeface, Math.min(Math.max(typeface.getWeight() + adjustment, 1), 1000), typeface.isItalic());
    }

    // WindowCompat.setDecorFitsSystemWindows (used by the UMP consent form, ConsentFormListener).
    public static void n(android.view.Window window, boolean decorFitsSystemWindows) {
        // Below API 30 does nothing, unlike WindowCompat.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            window.setDecorFitsSystemWindows(decorFitsSystemWindows);
        }
    }
}
