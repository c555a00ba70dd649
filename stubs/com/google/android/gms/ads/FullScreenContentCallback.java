// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.ads;

/**
 * Has only two of the SDK class's hooks; clicks, impressions and failed shows are absent.
 */
public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
