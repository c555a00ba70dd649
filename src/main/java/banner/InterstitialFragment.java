/*
 * Base fragment that loads and shows an interstitial once its view is created, and tears the
 * helper down when the fragment is destroyed.
 */
package banner;

import app.ads.SessionHelper;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import fragments.BaseFragment;

import fullscreen.FullscreenAd;

public abstract class InterstitialFragment extends BaseFragment {

	public final String tag = getClass().getSimpleName();
	public SessionHelper interstitial;

	@Override public final void onDestroy() {
		Intrinsics.checkNotNullParameter(tag, "tag");
		SessionHelper delegateHolder = interstitial;
		if(delegateHolder != null) {
			delegateHolder.logDebug("seekAndDestroy AdmobInterstitialDelegate");
			// Detaching the callback and dropping both references keeps the ad from calling into
			// the helper, or holding it, after the fragment is gone.
			delegateHolder.dirty = true;
			FullscreenAd interstitial = (FullscreenAd)delegateHolder.extra;
			if(interstitial != null) {
				interstitial.setCallback(null);
			}
			delegateHolder.extra = null;
			delegateHolder.primary = null;
		}
		interstitial = null;
		// The fragment library requires super.onDestroy().
		super.onDestroy();
	}

	@Override public final void onViewCreated(View view, Bundle savedInstanceState) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, savedInstanceState);
		// A new helper is created each time the view is created, bound to the host activity.
		SessionHelper interstitialDelegate = new SessionHelper(getHostActivity());
		interstitial = interstitialDelegate;
		interstitialDelegate.loadAndShowInterstitial();
	}
}
