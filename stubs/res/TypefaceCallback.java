// Stand-in for a library-internal typeface delivery callback.
package res;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void deliver(Typeface typeface);
}
