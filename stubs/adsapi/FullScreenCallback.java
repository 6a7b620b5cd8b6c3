// Stand-in for Google Mobile Ads' FullScreenContentCallback.
package adsapi;

public abstract class FullScreenCallback {
    public void onAdDismissed() {
    }

    public void onAdImpression() {
    }

    public void onAdShowed() {
    }
}
