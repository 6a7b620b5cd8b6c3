package app.ui.listeners;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/** Ads initialisation needs no follow-up; kind 1 is MainActivity, kind 2 SetWallpaperActivity. */
public final class AdsInitListener implements OnInitializationCompleteListener {
    /**
     * Records which caller built this listener; the completion callback never reads it.
     */
    public final int kind;

    public AdsInitListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onInitializationComplete() {
    }
}
