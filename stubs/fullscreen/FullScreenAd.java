// Stand-in for Google Mobile Ads' InterstitialAd. Loads nothing.
package fullscreen;

import android.app.Activity;
import android.content.Context;

import adload.AdLoadListener;
import ads.AdRequestHolder;
import adsapi.LoadError;

public class FullScreenAd {
    public static void load(Context context, String adUnitId, AdRequestHolder request, AdLoadListener listener) {
        // Always fails, synchronously, unlike InterstitialAd's asynchronous load.
        listener.onAdFailedToLoad(new LoadError());
    }

    public void show(Activity activity) {
    }
}
