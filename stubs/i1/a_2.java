// Stand-in for the AdMob SDK's InterstitialAd (not the real library).
package i1;

import android.content.Context;

import adloading.LoadCallback;
import adsdk.AdLoadError;
import adsdk.AdStandIn;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.internal.ads.Ba;

import W0.f_2;

public abstract class a_2 {
    public FullScreenContentCallback callback;

    /** Loads an interstitial: "no fill" unless a test asked for the next load to succeed. */
    public static void a(Context context, String adUnitId, f_2 request, LoadCallback callback) {
        boolean fill = AdStandIn.takeFill();
        AdStandIn.post(() -> {
            if (fill) {
                callback.onAdLoaded(new Ba());
            } else {
                callback.onAdFailedToLoad(AdLoadError.noFill());
            }
        });
    }

    public void b(FullScreenContentCallback callback) {
        this.callback = callback;
    }
}
