package com.google.ads.mediation;

import app.ads.SessionHelper;

import com.google.android.gms.ads.FullScreenContentCallback;

/** The interstitial's full-screen callback: once the ad is closed it is dropped. */
public final class d_2 extends FullScreenContentCallback {

    public final SessionHelper holder;

    public d_2(SessionHelper holder) {
        this.holder = holder;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        holder.logDebug("onAdDismissedFullScreenContent");
        holder.extra = null;
    }
}
