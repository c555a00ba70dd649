// Stand-in for the AdMob SDK's AdListener (not the real library).
package adsdk;

public abstract class AdEventListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(AdLoadError error) {
    }
}
