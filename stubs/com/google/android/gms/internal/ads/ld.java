// Stand-in for the AdMob SDK's RewardedAd (not the real library). A load reports "no fill" unless a
// test asked for the next load to succeed; showing a loaded ad grants the reward.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adloading.LoadCallback;
import adsdk.AdLoadError;
import adsdk.AdStandIn;
import adsdk.RewardListener;

import W0.f_2;

public final class ld {
    /**
     * Unlike the public RewardedAd.load, which requests an ad over the network, this stub only
     * checks whether a test queued a fill with AdStandIn.takeFill(), and it reports the load or
     * the no-fill error through AdStandIn.post.
     */
    public static void a(Context context, String adUnitId, f_2 request, LoadCallback callback) {
        boolean fill = AdStandIn.takeFill();
        AdStandIn.post(() -> {
            if (fill) {
                callback.onAdLoaded(new ld());
            } else {
                callback.onAdFailedToLoad(AdLoadError.noFill());
            }
        });
    }

    /**
     * Unlike the public RewardedAd.show, which displays the full-screen ad and grants the reward
     * only after the user earns it, this stub displays nothing, ignores the activity and always
     * reports a reward.
     */
    public void b(Activity activity, RewardListener listener) {
        AdStandIn.post(() -> listener.onRewardEarned(new ua()));
    }
}
