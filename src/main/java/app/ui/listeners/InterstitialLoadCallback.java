/*
 * Stores a loaded rewarded interstitial in the activity's rewardedInterstitialAd and attaches an
 * AdEventHandler of kind 1 built around this callback. That handler reaches the activity through
 * this object's `activity` field, as does AdDialogClickListener's default branch. A failed load
 * leaves the field unchanged.
 */
package app.ui.listeners;

import adload.AdLoadListener;

import adsapi.LoadError;

import com.google.android.gms.internal.ads.td;
import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;

public final class InterstitialLoadCallback extends AdLoadListener {
    public final SetWallpaperActivity activity;

    public InterstitialLoadCallback(SetWallpaperActivity setWallpaperActivity) {
        this.activity = setWallpaperActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
    }

    @Override
    public final void onAdLoaded(Object obj) {
        td rewardedAd = (td) obj;
        SetWallpaperActivity setWallpaperActivity = this.activity;
        setWallpaperActivity.rewardedInterstitialAd = rewardedAd;
        AdEventHandler handler = new AdEventHandler(1, this);
        // Precondition: obj is non-null, since its `c` field is written without a check.
        rewardedAd.c.u = handler;
    }
}
