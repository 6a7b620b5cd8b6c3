// Stand-in for AppCompat's text helper that applies an async font to its TextView (R8-merged).
package target;

import android.graphics.Typeface;
import android.widget.TextView;

public class FontTarget {
    public TextView textView;
    public boolean pending = true;

    public boolean matchesTypeface(Typeface typeface) {
        if (!pending || textView == null) {
            return false;
        }
        textView.setTypeface(typeface);
        return true;
    }

    public void setPending(boolean pending) {
        this.pending = pending;
    }
}
