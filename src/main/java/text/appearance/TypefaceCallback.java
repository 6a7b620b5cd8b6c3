/*
 * Font callback bound to a FontHolder whose target is a FontTarget. Unless cancelled, both s and t
 * check whether the target matches a typeface and, if so, clear its pending state. s checks the
 * typeface captured at construction, while t checks the typeface it receives.
 */
package text.appearance;

import android.graphics.Typeface;

import com.google.android.gms.internal.measurement.I1_2;

import holder.FontHolder;
import target.FontTarget;

public final class TypefaceCallback extends I1_2 {
    public final FontHolder owner;
    public final Typeface typeface;
    /**
     * Checked first by both methods; while it is true, neither touches the target.
     */
    public boolean cancelled;

    public TypefaceCallback(FontHolder fontholder, Typeface typeface1)
    {
        typeface = typeface1;
        owner = fontholder;
    }

    @Override
    public final void s(int i)
    {
        if (!cancelled)
        {
            FontTarget fonttarget = (FontTarget)owner.target;
            if (fonttarget.matchesTypeface(typeface))
            {
                fonttarget.setPending(false);
                return;
            }
        }
    }

    @Override
    public final void t(Typeface typeface1, boolean flag)
    {
        if (!cancelled)
        {
            FontTarget fonttarget = (FontTarget)owner.target;
            if (fonttarget.matchesTypeface(typeface1))
            {
                fonttarget.setPending(false);
                return;
            }
        }
    }
}
