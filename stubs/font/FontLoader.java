// Stand-in for androidx.core's ResourcesCompat font loading (R8-merged).
package font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public class FontLoader {
    /**
     * Ignores fromLayoutInflater and cachedOnly, which ResourcesCompat honours.
     */
    public static Typeface requestFont(Context context, int id, TypedValue value, int style, ResourcesCompat.FontCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
