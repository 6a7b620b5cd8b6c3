package support;

import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;

import services.Services;

/** Posted to the ad container so the banner is requested after layout. */
public final class BannerLoadTask implements Runnable {
    public final int kind;
    public final SetWallpaperActivity activity;

    public BannerLoadTask(int kind, SetWallpaperActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Needs appConfig with a banner id before it runs. kind is not read.
        activity.adView = Services.loadBanner(activity, activity.adContainer, activity.getWindowManager(), activity.appConfig.getBannerId());
    }
}
