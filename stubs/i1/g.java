// Stand-in for Google Mobile Ads' BaseAdView (obfuscated i1.g); shows nothing.
package i1;

import android.content.Context;
import android.widget.FrameLayout;

public class g extends FrameLayout {
    public g(Context context) {
        super(context);
    }

    public void a() {
    }

    public void c() {
    }

    public void d() {
    }
}
