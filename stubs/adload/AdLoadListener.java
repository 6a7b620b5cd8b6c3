// Stand-in for Google Mobile Ads' AdLoadCallback.
package adload;

import adsapi.LoadError;

public abstract class AdLoadListener {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadError error);
}
