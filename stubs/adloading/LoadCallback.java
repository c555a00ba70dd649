// Stand-in for the AdMob SDK's AdLoadCallback (not the real library).
package adloading;

import adsdk.AdLoadError;

public abstract class LoadCallback {
    public void onAdLoaded(Object ad) {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
