/*
 * Records a reward earned from a shown ad on the SetWallpaperActivity, so that
 * AdEventHandler.onAdDismissed can decide what follows. Kind 0 marks a rewarded-video reward and
 * clears rewardedAd. Any other kind sets pendingDownload and clears rewardedInterstitialAd, so
 * that ad is not offered again through its field.
 */
package app.ui.listeners;

import adsapi.RewardListener;

import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;

public final class AdDismissCallback implements RewardListener {
    public final int kind;
    public final SetWallpaperActivity activity;

    public AdDismissCallback(SetWallpaperActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onRewardEarned() {
        switch (this.kind) {
            case 0: {
                SetWallpaperActivity setWallpaperActivity = this.activity;
                // AdEventHandler kind 0 reads this on dismissal: true leads to downloadWallpaper
                // instead of the retry dialog.
                setWallpaperActivity.rewardEarned = true;
                setWallpaperActivity.rewardedAd = null;
                return;
            }
            default: {
                SetWallpaperActivity setWallpaperActivity = this.activity;
                setWallpaperActivity.pendingDownload = true;
                setWallpaperActivity.rewardedInterstitialAd = null;
                return;
            }
        }
    }
}
