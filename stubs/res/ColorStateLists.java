// Stand-in for androidx.core's framework color-state-list lookup (R8-merged).
package res;

import android.content.res.ColorStateList;
import android.content.res.Resources;

public class ColorStateLists {
    public static ColorStateList fromResources(Resources resources, int id, Resources.Theme theme) {
        return resources.getColorStateList(id, theme);
    }
}
