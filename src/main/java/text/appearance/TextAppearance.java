/*
 * Reads a text appearance style into fields once, then resolves a Typeface from it and applies
 * color, shadow, size, style and letter spacing to a TextPaint. A font resource that loads at once
 * is resolved synchronously. Otherwise a family-name or generic fallback is applied immediately
 * and the resource is requested asynchronously: AppearanceCallback writes the result back, and the
 * caller's callback is notified, wrapped in PaintFontCallback when a paint is involved. typeface
 * and typefaceResolved are shared mutable state; once typefaceResolved is true, resolveTypeface
 * and fetchFontAsync return the cached typeface without loading again.
 */
package text.appearance;

import font.FontLoader;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.provider.FontsContractCompat;

import com.google.android.gms.internal.measurement.C1_2;
import com.google.android.gms.internal.measurement.I1_2;
import com.google.android.gms.internal.measurement.d2_2;

import res.Styleables;

public final class TextAppearance {
    public final ColorStateList textColor;
    /**
     * Null until a load or fallback fills it; later loads overwrite it, including from
     * AppearanceCallback.
     */
    public Typeface typeface;
    public final String familyName;
    /**
     * fontFamilyIndex selects the generic fallback in ensureTypeface (1 sans-serif, 2 serif, 3
     * monospace, anything else default); a fontResourceId of 0 means no font resource.
     */
    public final int fontFamilyIndex, fontResourceId;
    public final boolean hasLetterSpacing;
    public final float letterSpacing, shadowDx, shadowDy, shadowRadius;
    public float textSize;
    public final ColorStateList shadowColor;
    public final int textStyle;
    /**
     * Set true when a load finishes, whether it succeeds or fails, and never cleared after the
     * constructor.
     */
    public boolean typefaceResolved;

    /**
     * i is a style resource id; the indices read from each TypedArray follow the attribute order
     * in the matching Styleables array.
     */
    public TextAppearance(Context context, int i){
        typefaceResolved = false;
        TypedArray typedarray = context.obtainStyledAttributes(i, Styleables.TEXT_APPEARANCE);
        textSize = typedarray.getDimension(0, 0.0F);
        textColor = C1_2.j(context, typedarray, 3);
        C1_2.j(context, typedarray, 4);
        C1_2.j(context, typedarray, 5);
        textStyle = typedarray.getInt(2, 0);
        // Default 1 selects sans-serif when ensureTypeface falls back.
        fontFamilyIndex = typedarray.getInt(1, 1);
        byte byte0;
        // Index 12 wins over index 10 when both are present, and the chosen index supplies both
        // the resource id and the family name string.
        if(typedarray.hasValue(12))
        {
            byte0 = 12;
        } else
        {
            byte0 = 10;
        }
        fontResourceId = typedarray.getResourceId(byte0, 0);
        familyName = typedarray.getString(byte0);
        typedarray.getBoolean(14, false);
        shadowColor = C1_2.j(context, typedarray, 6);
        shadowDx = typedarray.getFloat(7, 0.0F);
        shadowDy = typedarray.getFloat(8, 0.0F);
        shadowRadius = typedarray.getFloat(9, 0.0F);
        // Recycled before the second array is obtained, so every field from the first array must
        // be read above this line.
        typedarray.recycle();
        typedarray = context.obtainStyledAttributes(i, Styleables.TEXT_APPEARANCE_LETTER_SPACING);
        // Tracked separately so applyTypefaceToPaint changes the paint's letter spacing only when
        // the style sets it.
        hasLetterSpacing = typedarray.hasValue(0);
        letterSpacing = typedarray.getFloat(0, 0.0F);
        typedarray.recycle();
    }

    /**
     * Fills typeface only while it is still null: first from familyName with textStyle, then from
     * the generic family picked by fontFamilyIndex. Example: familyName null and fontFamilyIndex 3
     * gives MONOSPACE with textStyle applied.
     */
    public final void ensureTypeface(){
        String path;
        if(typeface == null){
            path = familyName;
            if(path != null)
                typeface = Typeface.create(path, textStyle);
        }
        if(typeface == null){
            switch(fontFamilyIndex){
                case 1:
                    typeface = Typeface.SANS_SERIF;
                    break;

                case 2:
                    typeface = Typeface.SERIF;
                    break;

                case 3:
                    typeface = Typeface.MONOSPACE;
                    break;

                default:
                    typeface = Typeface.DEFAULT;
                    break;
            }
            typeface = Typeface.create(typeface, textStyle);
        }
    }

    /**
     * Synchronous resolution. Once resolved, it returns the cached value. Otherwise it tries the
     * font resource unless the context is restricted and applies textStyle to it. It falls back
     * through ensureTypeface when the load gives null or throws, then marks the result resolved so
     * later calls reuse it.
     */
    public final Typeface resolveTypeface(Context context1){
        if(typefaceResolved){
            return typeface;
        }
        if(!context1.isRestricted()){
            try{
                typeface = ResourcesCompat.getFont(context1, fontResourceId);
                if(typeface != null){
                    typeface = Typeface.create(typeface, textStyle);
                }
            }
            // font resource unavailable; the fallback below is used
            catch(UnsupportedOperationException | Resources.NotFoundException _ex) { }
            catch(Exception exception){
                Log.d("TextAppearance", (new StringBuilder()).append("Error loading font ").append(familyName).toString(), exception);
            }
        }
        ensureTypeface();
        typefaceResolved = true;
        return typeface;
    }

    /**
     * Delivers a typeface to fontcallback. It calls t with true at once when the font is already
     * resolved or no resource id is set. Otherwise it starts an async load whose outcome reaches
     * fontcallback through AppearanceCallback. Loader exceptions mark the typeface resolved and
     * report a failure code through s.
     */
    public final void fetchFontAsync(Context context1, I1_2 fontcallback){
        if(hasFontResource(context1)){
            // A resource that loads synchronously is resolved here; this sets typefaceResolved, so
            // the early return below is taken.
            resolveTypeface(context1);
        }
        else{
            // Guarantees a non-null fallback typeface, so the immediate callback below has
            // something to deliver.
            ensureTypeface();
        }
        final int fontResourceId = this.fontResourceId;
        if(fontResourceId == 0)
        {
            typefaceResolved = true;
        }
        if(typefaceResolved)
        {
            fontcallback.t(typeface, true);
            return;
        }
        try{
            AppearanceCallback appearancecallback = new AppearanceCallback(this, fontcallback);
            // a restricted context cannot load font resources
            if(context1.isRestricted())
            {
                appearancecallback.callbackFailAsync(FontsContractCompat.FontRequestCallback.FAIL_REASON_SECURITY_VIOLATION, null);
                return;
            }
            // Passes the AppearanceCallback and false as the last flag, whereas hasFontResource
            // passes null and true in the same positions to probe without a callback.
            FontLoader.requestFont(context1, fontResourceId, new TypedValue(), 0, appearancecallback, false, false);
        }
        catch(android.content.res.Resources.NotFoundException _ex)
        {
            // Marking the typeface resolved on failure makes later calls keep the fallback instead
            // of retrying the load.
            typefaceResolved = true;
            fontcallback.s(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_NOT_FOUND);
        }
        catch(Exception exception)
        {
            Log.d("TextAppearance", (new StringBuilder()).append("Error loading font ").append(familyName).toString(), exception);
            typefaceResolved = true;
            fontcallback.s(FontsContractCompat.FontRequestCallback.FAIL_REASON_FONT_LOAD_ERROR);
        }
    }

    /**
     * True only when a resource id is set, the context is not restricted, and FontLoader returns
     * non-null for a callback-free request with true as the last flag.
     */
    public final boolean hasFontResource(Context context1){
        boolean flag;
        if(fontResourceId != 0 && !context1.isRestricted() && FontLoader.requestFont(context1, fontResourceId, new TypedValue(), 0, null, false, true) != null)
        {
            flag = true;
        } else
        {
            flag = false;
        }
        return flag;
    }

    /**
     * Applies the font first, then picks text and shadow colors for the paint's current
     * drawableState. The colors are fixed at call time, so a later state change needs another
     * call. With no shadow color, 0 gives a fully transparent shadow.
     */
    public final void applyToPaint(Context context1, TextPaint textpaint, I1_2 fontcallback){
        applyFontAsync(context1, textpaint, fontcallback);
        int i;
        int j;
        if(textColor != null)
        {
            i = textColor.getColorForState(textpaint.drawableState, textColor.getDefaultColor());
        } else
        {
            // Opaque black when the style defines no text color.
            i = 0xff000000;
        }
        textpaint.setColor(i);
        if(shadowColor != null)
        {
            j = shadowColor.getColorForState(textpaint.drawableState, shadowColor.getDefaultColor());
        } else
        {
            j = 0;
        }
        textpaint.setShadowLayer(shadowRadius, shadowDx, shadowDy, j);
    }

    /**
     * When the resource loads synchronously, it is applied and fontcallback is never called.
     * Otherwise the fallback is applied at once, and fetchFontAsync runs with a PaintFontCallback
     * that applies the eventual typeface to the same paint before notifying fontcallback.
     */
    public final void applyFontAsync(Context context1, TextPaint textpaint, I1_2 fontcallback){
        if(hasFontResource(context1)){
            applyTypefaceToPaint(context1, textpaint, resolveTypeface(context1));
            return;
        }
        ensureTypeface();
        applyTypefaceToPaint(context1, textpaint, typeface);
        fetchFontAsync(context1, new PaintFontCallback(this, context1, textpaint, fontcallback));
    }

    public final void applyTypefaceToPaint(Context context1, TextPaint textpaint, Typeface typeface1)
    {
        // The result of d2_2.k for the current configuration replaces the typeface only when it is
        // non-null.
        Typeface adjusted = d2_2.k(context1.getResources().getConfiguration(), typeface1);
        if(adjusted != null){
            typeface1 = adjusted;
        }
        textpaint.setTypeface(typeface1);
        // style bits requested but not provided by the typeface are faked
        int missingStyle = ~typeface1.getStyle() & textStyle;
        // Example: textStyle 3 (bold plus italic) with a typeface whose style is 1 gives
        // missingStyle 2, so bold is not faked but a skew of -0.25 fakes italic.
        textpaint.setFakeBoldText((missingStyle & 1) != 0);
        float f;
        if((missingStyle & 2) != 0){
            f = -0.25F;
        } else {
            f = 0.0F;
        }
        textpaint.setTextSkewX(f);
        // getDimension gave pixels, so the size is set in pixels on every call, and is 0 when the
        // style has none.
        textpaint.setTextSize(textSize);
        if(hasLetterSpacing) {
            textpaint.setLetterSpacing(letterSpacing);
        }
    }
}
