// Stand-in for Google Mobile Ads' AdView: a banner that keeps its unit id, width and the request
// asked for, and loads nothing.
package ads;

import android.content.Context;

public class BannerView extends i1.g implements AdLifecycle {
    public String adUnitId;
    public int adWidth;
    public AdRequestHolder request;

    public BannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The banner's width in dp. */
    public void setAdWidth(int adWidth) {
        this.adWidth = adWidth;
    }

    public void loadAd(AdRequestHolder request) {
        this.request = request;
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
