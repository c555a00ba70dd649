/*
 * When the interstitial closes, logs the event through the holder and then clears the holder's
 * extra field.
 */
package app.ads;

import com.google.android.gms.ads.FullScreenContentCallback;

/** The interstitial's full-screen callback: once the ad is closed it is dropped. */
public final class InterstitialDismissCallback extends FullScreenContentCallback {

    public final SessionHelper holder;

    public InterstitialDismissCallback(SessionHelper holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        holder.logDebug("onAdDismissedFullScreenContent");
        holder.extra = null;
    }
}
