// Stand-in for the AdMob SDK (not the real library): a loaded interstitial. Showing it opens a plain
// dialog; closing the dialog reports the dismissal.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import adclient.RemoteAdManager;
import adloading.FullScreenAd;
import fullscreen.FullscreenAd;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class Ba extends i1.a_2 implements FullScreenAd, FullscreenAd {
    public final RemoteAdManager c = new RemoteAdManager();

    @Override public void setCallback(FullScreenContentCallback callback) {
        b(callback);
    }

    /**
     * Every call opens a new dialog; the SDK reports a reused ad's second show as a failure.
     */
    @Override public void show(Activity activity) {
        Dialog dialog = new Dialog(activity);
        TextView text = new TextView(activity);
        text.setText("Test ad");
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> {
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
    }
}
