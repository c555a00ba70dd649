// Stand-in for the AdMob SDK (not the real library): no network, no ads. Loads fail with "no fill"
// unless a test calls fillNextLoad(); results arrive on the main looper, as the SDK's do.
package adsdk;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    private static boolean fillNext;

    /** For tests: the next banner, interstitial or rewarded load succeeds. */
    public static void fillNextLoad() {
        fillNext = true;
    }

    public static boolean takeFill() {
        boolean fill = fillNext;
        fillNext = false;
        return fill;
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
