package callbacks;

import adload.AdLoadListener;
import adsapi.LoadError;
import fullscreen.FullScreenAd;
import manager.AdsManager;

/** Stores a loaded interstitial in AdsManager; a failed load clears it. */
public class InterstitialLoadListener extends AdLoadListener {
    @Override
    public void onAdLoaded(Object ad) {
        // This cast assumes the listener is only used for interstitial loads.
        AdsManager.interstitialAd = (FullScreenAd) ad;
    }

    @Override
    public void onAdFailedToLoad(LoadError error) {
        // A failed load also discards any earlier ad, so callers never show a stale one.
        AdsManager.interstitialAd = null;
    }
}
