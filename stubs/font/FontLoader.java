// Stand-in for androidx.core's ResourcesCompat font loading (R8-merged).
package font;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.res.ResourcesCompat;

public class FontLoader {
    public static Typeface loadFromResource(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }

    public static Typeface requestFont(Context context, int id, TypedValue value, int style, FontLoaderCallback callback, boolean fromLayoutInflater, boolean cachedOnly) {
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
