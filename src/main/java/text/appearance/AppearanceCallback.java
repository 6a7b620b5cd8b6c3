/*
 * Carries a font-resource load result back into a TextAppearance. On success it stores the
 * retrieved typeface with the appearance's textStyle applied. On failure it only marks the
 * typeface resolved. In both cases it then forwards to the wrapped callback.
 */
package text.appearance;

import android.graphics.Typeface;

import com.google.android.gms.internal.measurement.I1_2;

import androidx.core.content.res.ResourcesCompat;

public final class AppearanceCallback extends ResourcesCompat.FontCallback {
    public final I1_2 callback;
    public final TextAppearance appearance;

    public AppearanceCallback(TextAppearance textappearance, I1_2 fontcallback)
    {
        appearance = textappearance;
        callback = fontcallback;
    }

    @Override
    public final void onFontRetrievalFailed(int i)
    {
        appearance.typefaceResolved = true;
        callback.s(i);
    }

    @Override
    public final void onFontRetrieved(Typeface typeface)
    {
        appearance.typeface = Typeface.create(typeface, appearance.textStyle);
        appearance.typefaceResolved = true;
        // Forwards the styled typeface now held by the appearance, not the raw one received, and
        // passes false as the flag.
        typeface = appearance.typeface;
        callback.t(typeface, false);
    }
}
