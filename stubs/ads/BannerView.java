// Stand-in for Google Mobile Ads' AdView: a banner that loads nothing.
package ads;

import android.content.Context;

public class BannerView extends i1.g implements AdLifecycle {
    public BannerView(Context context) {
        super(context);
    }

    @Override
    public void destroy() {
        a();
    }

    @Override
    public void pause() {
        c();
    }

    @Override
    public void resume() {
        d();
    }
}
