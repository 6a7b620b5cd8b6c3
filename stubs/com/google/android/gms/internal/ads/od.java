// Stand-in for Google Mobile Ads' RewardedAd (obfuscated od). Loads nothing unless a test sets fill.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adload.AdLoadListener;
import ads.AdRequestHolder;
import adsapi.FullScreenCallback;
import adsapi.LoadError;
import adsapi.RewardListener;

public class od {
    public static boolean fill;
    public final Callbacks c = new Callbacks();

    public static void a(Context context, String adUnitId, AdRequestHolder request, AdLoadListener listener) {
        if (fill) {
            listener.onAdLoaded(new od());
        } else {
            listener.onAdFailedToLoad(new LoadError());
        }
    }

    /** Shows the ad: the reward is earned, then the ad is dismissed. */
    public void b(Activity activity, RewardListener listener) {
        FullScreenCallback callback = c.u;
        if (callback != null) {
            callback.onAdShowed();
            callback.onAdImpression();
        }
        // Always rewards, unlike RewardedAd, which rewards only when the ad is watched.
        listener.onRewardEarned();
        if (callback != null) {
            callback.onAdDismissed();
        }
    }

    public static final class Callbacks {
        public FullScreenCallback u;
    }
}
