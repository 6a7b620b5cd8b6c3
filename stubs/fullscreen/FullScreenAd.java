// Stand-in for Google Mobile Ads' InterstitialAd. Loads nothing unless a test sets fill.
package fullscreen;

import android.app.Activity;
import android.content.Context;

import adload.AdLoadListener;
import ads.AdRequestHolder;
import adsapi.LoadError;

public class FullScreenAd {
    public static boolean fill;

    public static void load(Context context, String adUnitId, AdRequestHolder request, AdLoadListener listener) {
        if (fill) {
            listener.onAdLoaded(new FullScreenAd());
        } else {
            listener.onAdFailedToLoad(new LoadError());
        }
    }

    public void show(Activity activity) {
    }
}
