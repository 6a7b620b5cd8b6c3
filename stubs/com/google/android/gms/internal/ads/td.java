// Stand-in for Google Mobile Ads' RewardedInterstitialAd (obfuscated td). Loads nothing unless a test sets fill.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adload.AdLoadListener;
import ads.AdRequestHolder;
import adsapi.LoadError;

public class td extends od {
    public static boolean fill;

    public static void a(Context context, String adUnitId, AdRequestHolder request, AdLoadListener listener) {
        // Answers synchronously, unlike RewardedInterstitialAd, which loads asynchronously.
        if (fill) {
            listener.onAdLoaded(new td());
        } else {
            listener.onAdFailedToLoad(new LoadError());
        }
    }
}
