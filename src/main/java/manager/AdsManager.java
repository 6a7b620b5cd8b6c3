package manager;

import fullscreen.FullScreenAd;

/** Holds the last loaded interstitial ad, or null. */
public class AdsManager {
    /**
     * Written by InterstitialLoadListener. It is null before any load and after a failed one.
     */
    public static FullScreenAd interstitialAd;
}
