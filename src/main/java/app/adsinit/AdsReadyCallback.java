/*
 * Runs after the ads SDK finishes initialising. It logs the status and then starts a new
 * BannerLoader with the same kind. The Unit return only satisfies Function1.
 */
package app.adsinit;

import banner.BannerLoader;

import com.valrelin.emic.EmicActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs once the ads SDK is initialised. Kind 0 starts the banner, which then starts consent. */
public final class AdsReadyCallback implements Function1<Object, Object> {

    public final EmicActivity activity;
    public final int kind;

    public AdsReadyCallback(EmicActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object status) {
        activity.logDebug("MobileAds initialized: " + status);
        // Every invocation builds a fresh BannerLoader from the activity and kind.
        new BannerLoader(activity, kind).invoke();
        return Unit.INSTANCE;
    }
}
