// Stand-in for androidx.core's ResourcesCompat color-state-list cache statics (R8-merged).
package res;

import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

public class ColorCache {
    public static final Object lock = new Object();
    public static final WeakHashMap<ThemeKey, SparseArray<CachedColor>> entries = new WeakHashMap<>();
    public static final ThreadLocal<TypedValue> typedValue = new ThreadLocal<>();
}
