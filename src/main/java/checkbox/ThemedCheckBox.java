/*
 * A radio button that can tint itself from Material theme colors. When useMaterialThemeColors is
 * set, a four-color tint list is built once from three theme attributes and applied through
 * CompoundButtonCompat. Attaching to a window reapplies it only if no tint is set.
 */
package checkbox;

import androidx.core.widget.CompoundButtonCompat;

import util.Common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.color.MaterialColors;

public final class ThemedCheckBox extends AppCompatRadioButton {
    /**
     * Order matters: row i pairs with tintColors[i], giving enabled-checked, enabled-unchecked,
     * disabled-checked and disabled-unchecked.
     */
    public static final int[][] TINT_STATES =
            new int[][] {
                    new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
            };

    /* Toggles whether Material theme colors are used for CheckBox tint when color state list is unset */
    public boolean useMaterialThemeColors;

    public ColorStateList materialTintList;

    public ThemedCheckBox(
    		Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // An explicit button tint set before attach is left alone.
        if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
        } else {
            // Turning the option off clears any tint, including one set elsewhere.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built lazily and cached, so later theme changes do not alter it.
        if (materialTintList == null) {
            int[] tintColors = new int[4];
            int colorControlActivated = Common.themeColor(this, 2130903292);
            int colorSurface = Common.themeColor(this, 2130903311);
            int colorOnSurface = Common.themeColor(this, 2130903334);
            // Checked-enabled blends on-surface and the activated color at full alpha. The other
            // three blend surface and on-surface at medium or disabled alpha, so both disabled
            // rows get the same color.
            tintColors[0] = Common.blend(colorOnSurface, MaterialColors.ALPHA_FULL, colorControlActivated);
            tintColors[1] = Common.blend(colorSurface, MaterialColors.ALPHA_MEDIUM, colorOnSurface);
            tintColors[2] = Common.blend(colorSurface, MaterialColors.ALPHA_DISABLED, colorOnSurface);
            tintColors[3] = Common.blend(colorSurface, MaterialColors.ALPHA_DISABLED, colorOnSurface);
            materialTintList = new ColorStateList(TINT_STATES, tintColors);
        }
        return materialTintList;
    }
}
