/*
 * Receives the result of a video ad load started in AdEventHandler and stores it in the activity's
 * rewardedAd, where later clicks look for it. A failure clears the field. On success, an
 * AdEventHandler of kind 0 is also placed in the loaded ad's `c.u` field.
 */
package app.ui.listeners;

import adload.AdLoadListener;

import adsapi.LoadError;

import com.google.android.gms.internal.ads.od;
import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;

public final class AdLoadCallback extends AdLoadListener {
    public final SetWallpaperActivity activity;

    public AdLoadCallback(SetWallpaperActivity setWallpaperActivity) {
        this.activity = setWallpaperActivity;
    }

    @Override
    public final void onAdFailedToLoad(LoadError error) {
        this.activity.rewardedAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        od videoAd = (od) obj;
        SetWallpaperActivity setWallpaperActivity = this.activity;
        setWallpaperActivity.rewardedAd = videoAd;
        if (videoAd != null) {
            AdEventHandler handler = new AdEventHandler(0, setWallpaperActivity);
            videoAd.c.u = handler;
        }
    }
}
