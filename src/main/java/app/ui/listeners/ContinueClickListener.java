/*
 * Handles a click that closes rewardDialog, then starts either the video or the rewarded
 * interstitial flow depending on `useVideoAd`. The video path shows `rewardedAd` only when config,
 * a video id and a loaded ad all exist; otherwise it does nothing. The other path shows
 * `rewardedInterstitialAd` when one is loaded. If none is loaded, it applies the wallpaper at once
 * and shows AdsManager's interstitial when an interstitial id is configured and that ad exists.
 * Rewards are recorded by the AdDismissCallback handed to the ad.
 */
package app.ui.listeners;

import manager.AdsManager;

import fullscreen.FullScreenAd;

import android.view.View;

import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.td;
import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;

public final class ContinueClickListener implements View.OnClickListener {
    public final SetWallpaperActivity activity;
    public final boolean useVideoAd;

    public ContinueClickListener(SetWallpaperActivity activity, boolean useVideoAd) {
        this.activity = activity;
        this.useVideoAd = useVideoAd;
    }

    @Override
    public final void onClick(View view) {
        SetWallpaperActivity setWallpaperActivity = this.activity;
        od videoAd;
        // Dismissed on every path, including the ones that then do nothing.
        setWallpaperActivity.rewardDialog.dismiss();
        if (this.useVideoAd) {
            if (setWallpaperActivity.appConfig != null && !setWallpaperActivity.appConfig.getVideoId().isEmpty() && (videoAd = setWallpaperActivity.rewardedAd) != null) {
                videoAd.b(setWallpaperActivity, new AdDismissCallback(setWallpaperActivity, 0));
                return;
            }
            return;
        }
        td rewardedAd = setWallpaperActivity.rewardedInterstitialAd;
        if (rewardedAd != null) {
            rewardedAd.b(setWallpaperActivity, new AdDismissCallback(setWallpaperActivity, 1));
            return;
        }
        // Applied before the interstitial is shown, so the wallpaper is set whether or not an
        // interstitial is available.
        setWallpaperActivity.applyWallpaper();
        if (setWallpaperActivity.appConfig != null && !setWallpaperActivity.appConfig.getInterstitialId().isEmpty()) {
            FullScreenAd interstitial = AdsManager.interstitialAd;
            if (interstitial != null) {
                interstitial.show(setWallpaperActivity);
            }
        }
    }
}
