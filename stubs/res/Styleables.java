// Stand-in for Material's R.styleable.TextAppearance arrays, in the index order TextAppearance reads.
package res;

import com.google.android.material.R;

public class Styleables {
    public static final int[] TEXT_APPEARANCE = {android.R.attr.textSize, android.R.attr.typeface, android.R.attr.textStyle, android.R.attr.textColor, android.R.attr.textColorHint, android.R.attr.textColorLink, android.R.attr.shadowColor, android.R.attr.shadowDx, android.R.attr.shadowDy, android.R.attr.shadowRadius, android.R.attr.fontFamily, android.R.attr.textFontWeight, R.attr.fontFamily, R.attr.fontVariationSettings, R.attr.textAllCaps, R.attr.textLocale};
    public static final int[] TEXT_APPEARANCE_LETTER_SPACING = {android.R.attr.letterSpacing};
}
