/*
 * Reacts to full-screen ad lifecycle events, with `kind` choosing the behaviour. Kind 0 serves the
 * video ad of a SetWallpaperActivity, kind 1 serves the rewarded interstitial reached through an
 * InterstitialLoadCallback, and kind 2 forwards events to a mediation listener. On dismissal,
 * kinds 0 and 1 check the flag that AdDismissCallback set during the reward. If it is set they
 * download or apply the wallpaper; otherwise they show a dialog whose positive button is an
 * AdDialogClickListener holding this handler, so the ad can be retried. Kind 2 logs and calls into
 * the listener's `v` field, logging any RemoteException instead of throwing it.
 */
package app.ui.listeners;

import adrequest.RequestOptions;

import adlog.AdLog;

import adsapi.FullScreenCallback;
import ads.AdRequestHolder;

import android.app.AlertDialog;
import android.content.Context;
import android.os.RemoteException;

import checks.ThreadChecks;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.mb;
import com.google.android.gms.internal.ads.od;
import com.google.android.gms.internal.ads.tr;
import com.selravo.wolf.wallpapers.activity.SetWallpaperActivity;

import mediation.MediationListener;

public final class AdEventHandler extends FullScreenCallback {
    /**
     * Expected to be 0, 1 or 2; onAdDismissed and onAdShowed treat any value other than 0 and 1 as
     * the forwarding case.
     */
    public final int kind;
    /**
     * A SetWallpaperActivity for kind 0, an InterstitialLoadCallback for kind 1, and an object
     * castable to tr for kind 2.
     */
    public final Object target;

    public AdEventHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Fixes kind to 2, the forwarding case.
     */
    public AdEventHandler(AbstractAdViewAdapter adapter, MediationListener listener) {
        this.kind = 2;
        this.target = listener;
    }

    private final void onAdClicked() {
    }

    private final void onAdFailedToShow() {
    }

    private final void onAdLeftApplication() {
    }

    @Override
    public final void onAdDismissed() {
        switch (this.kind) {
            case 0: {
                SetWallpaperActivity setWallpaperActivity = (SetWallpaperActivity) this.target;
                // Cleared first, so the dismissed ad is not reused through this field, whether or
                // not a reward was earned.
                setWallpaperActivity.rewardedAd = null;
                if (!setWallpaperActivity.rewardEarned) {
                    // A fresh video ad starts loading before the dialog appears, so one may be
                    // ready when the positive button is tapped; AdLoadCallback stores it in
                    // rewardedAd.
                    RequestOptions options = new RequestOptions(2);
                    AdRequestHolder request = new AdRequestHolder(options);
                    od.a(setWallpaperActivity, setWallpaperActivity.appConfig.getVideoId(), request, new AdLoadCallback(setWallpaperActivity));
                    // The dialog is skipped for a finishing activity, but the reload above has
                    // already started.
                    if (!setWallpaperActivity.isFinishing()) {
                        new AlertDialog.Builder(setWallpaperActivity).setIcon(2131165364).setTitle(setWallpaperActivity.getString(2131820635)).setMessage(2131820840).setNegativeButton(2131820606, null).setPositiveButton(setWallpaperActivity.getString(2131820589), new AdDialogClickListener(1, this)).create().show();
                        return;
                    }
                    return;
                }
                // Reached only when AdDismissCallback kind 0 recorded a reward during this ad.
                setWallpaperActivity.downloadWallpaper();
                return;
            }
            case 1: {
                InterstitialLoadCallback interstitialLoadCallback = (InterstitialLoadCallback) this.target;
                SetWallpaperActivity setWallpaperActivity = interstitialLoadCallback.activity;
                // pendingDownload is set by AdDismissCallback when the rewarded interstitial paid
                // out; without it the user gets a retry dialog, and with it the wallpaper is
                // applied.
                if (!setWallpaperActivity.pendingDownload) {
                    if (!setWallpaperActivity.isFinishing()) {
                        Context context = interstitialLoadCallback.activity;
                        new AlertDialog.Builder(context).setIcon(2131165364).setTitle(2131820647).setMessage(context.getString(2131820840)).setNegativeButton(2131820606, null).setPositiveButton(context.getString(2131820590), new AdDialogClickListener(2, this)).create().show();
                        return;
                    }
                    return;
                }
                setWallpaperActivity.applyWallpaper();
                return;
            }
            default: {
                tr listener = (tr) this.target;
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdClosed.");
                // A RemoteException from the listener is logged and swallowed, so the dismissal
                // event never propagates it.
                try {
                    ((mb) listener.v).b();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
            }
        }
    }

    @Override
    public void onAdImpression() {
        switch (this.kind) {
            case 0:
                ((SetWallpaperActivity) this.target).rewardedAd = null;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowed() {
        switch (this.kind) {
            case 0:
            // Kinds 0 and 1 take no action when the ad opens; only the forwarding kind reports it.
            case 1:
                return;
            default: {
                tr listener = (tr) this.target;
                ThreadChecks.checkMainThread("#008 Must be called on the main UI thread.");
                AdLog.debug("Adapter called onAdOpened.");
                try {
                    ((mb) listener.v).o();
                    return;
                } catch (RemoteException e) {
                    AdLog.warn("#007 Could not call remote method.", e);
                    return;
                }
            }
        }
    }
}
