/*
 * Wraps another font callback so that a font arriving later is also applied to a specific
 * TextPaint: t first calls the appearance's applyTypefaceToPaint with the stored context and
 * paint, then forwards the typeface and flag unchanged, while s only forwards its code.
 */
package text.appearance;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;

import com.google.android.gms.internal.measurement.I1_2;

public final class PaintFontCallback extends I1_2 {
    public final I1_2 callback;
    public final Context context;
    public final TextPaint paint;
    public final TextAppearance appearance;

    public PaintFontCallback(TextAppearance textappearance, Context context1, TextPaint textpaint, I1_2 fontcallback)
    {
        appearance = textappearance;
        context = context1;
        paint = textpaint;
        callback = fontcallback;
    }

    @Override
    public final void s(int i)
    {
        callback.s(i);
    }

    @Override
    public final void t(Typeface typeface, boolean flag)
    {
        appearance.applyTypefaceToPaint(context, paint, typeface);
        callback.t(typeface, flag);
    }
}
