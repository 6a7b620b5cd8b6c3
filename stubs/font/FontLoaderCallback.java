// Stand-in for androidx.core's ResourcesCompat.FontCallback (R8-merged).
package font;

import androidx.core.content.res.ResourcesCompat;

public abstract class FontLoaderCallback extends ResourcesCompat.FontCallback {
    public void notifyFailure(int reason) {
        callbackFailAsync(reason, null);
    }
}
