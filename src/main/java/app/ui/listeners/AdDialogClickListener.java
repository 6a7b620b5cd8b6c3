/*
 * Handles the positive button of dialogs around wallpaper actions, with `kind` choosing the branch
 * and `target` holding what that branch casts to. Kind 0 opens the system app-details settings
 * screen for this app's package. Kind 1 is created by AdEventHandler when a video ad closes
 * without a reward, and it retries `rewardedAd`. Any other kind retries `rewardedInterstitialAd`;
 * if none is loaded, it applies the wallpaper and may show the shared interstitial. The last two
 * branches follow the same two paths as ContinueClickListener.
 */
package app.ui.listeners;

import manager.AdsManager;

import fullscreen.FullScreenAd;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.td;
import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;

public final class AdDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the onClick branch: 0, 1, or anything else as the default.
     */
    public final int kind;
    /**
     * A SetWallpaperActivity for kind 0, otherwise an AdEventHandler; for the default branch that
     * handler's own target must be an InterstitialLoadCallback, or the casts throw
     * ClassCastException.
     */
    public final Object target;

    public AdDialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        SetWallpaperActivity setWallpaperActivity;
        od videoAd;
        switch (this.kind) {
            case 0: {
                setWallpaperActivity = (SetWallpaperActivity) this.target;
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", setWallpaperActivity.getPackageName(), (String) null));
                setWallpaperActivity.startActivity(intent);
                return;
            }
            case 1: {
                AdEventHandler handler = (AdEventHandler) this.target;
                setWallpaperActivity = (SetWallpaperActivity) handler.target;
                // The ad is shown only when config exists, a video id is set and an ad has loaded;
                // otherwise the click does nothing. Callback kind 0 sets rewardEarned when the
                // reward arrives.
                if (setWallpaperActivity.appConfig != null && !setWallpaperActivity.appConfig.getVideoId().isEmpty() && (videoAd = setWallpaperActivity.rewardedAd) != null) {
                    videoAd.b(setWallpaperActivity, new AdDismissCallback(setWallpaperActivity, 0));
                    return;
                }
                return;
            }
            default:
                // Two hops: this target is the AdEventHandler built in its case 1, and that
                // handler's target is the InterstitialLoadCallback holding the activity.
                setWallpaperActivity = ((InterstitialLoadCallback) ((AdEventHandler) this.target).target).activity;
                td rewardedAd = setWallpaperActivity.rewardedInterstitialAd;
                if (rewardedAd != null) {
                    rewardedAd.b(setWallpaperActivity, new AdDismissCallback(setWallpaperActivity, 1));
                    return;
                } else {
                    // With no rewarded interstitial loaded, the wallpaper is applied directly
                    // rather than after a reward.
                    setWallpaperActivity.applyWallpaper();
                    if (setWallpaperActivity.appConfig != null && !setWallpaperActivity.appConfig.getInterstitialId().isEmpty()) {
                        FullScreenAd interstitial = AdsManager.interstitialAd;
                        if (interstitial != null) {
                            interstitial.show(setWallpaperActivity);
                            return;
                        }
                        return;
                    }
                    return;
                }
        }
    }
}
