/*
 * Function object whose mode value picks its action when invoked. Mode 0 sets up the activity's
 * banner. It creates a holder and shows the banner text view, wiring its click to a mode-1 loader.
 * It builds a banner view sized to the container or window width and adds it to the container with
 * a listener. It then starts the load, creates a consent manager and loads its form. Any other
 * mode opens the app's store page through a dialog helper.
 */
package banner;

import adsdk.BannerSize;
import adsdk.BannerView;
import adsdk.BaseBannerView;

import app.ads.BannerAdListener;
import app.ads.BannerHolder;

import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import callbacks.ActivityCallback;

import dialogs.DialogSupport;
import kotlin.jvm.internal.Intrinsics;

import app.base.ClickAction;
import com.valrelin.emic.EmicActivity;
import com.valrelin.emic.EmicApplication;
import com.valrelin.emic.R;

import consent.form.ConsentManager;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class BannerLoader implements Function0 {

	/**
	 * 0 runs the banner setup; any other value opens the store page.
	 */
	public final int i;
	public final EmicActivity activity;

	public BannerLoader(EmicActivity activity, int i) {
		this.i = i;
		this.activity = activity;
	}

	@Override public final Object invoke() {
		Unit unit = Unit.INSTANCE;
		EmicActivity activity = this.activity;
		switch(i) {
			case 0:
				int mode = EmicApplication.mode;
				activity.log("initBanner");
				BannerHolder speechHolder = new BannerHolder();
				speechHolder.activity = activity;
				speechHolder.tag = BannerHolder.class.getSimpleName();
				activity.bannerHolder = speechHolder;
				// A mode-1 loader, given to the banner text's click action, opens the store page
				// when it is invoked.
				BannerLoader bannerLoader = new BannerLoader(activity, 1);
				AppCompatTextView textView = activity.findViewById(R.id.bannerTV);
				speechHolder.bannerTextView = textView;
				if(textView != null) {
					textView.setVisibility(View.VISIBLE);
				}
				AppCompatTextView bannerTextView2 = (AppCompatTextView)speechHolder.bannerTextView;
				if(bannerTextView2 != null) {
					bannerTextView2.setOnClickListener(new ClickAction(2, bannerLoader));
				}
				// The ad unit id comes from a string resource, and the size is set before the view
				// is attached.
				BaseBannerView adView = new BannerView(activity);
				speechHolder.adView = adView;
				adView.setAdUnitId(activity.getResources().getString(R.string.banner_ad_unit_id));
				BannerSize adSize;
				float fallbackWidth;
				Float measuredWidth = null;
				// API 30 and up read the window bounds from WindowMetrics; older versions use the
				// deprecated Display metrics.
				if(Build.VERSION.SDK_INT >= 30) {
					speechHolder.container = activity.findViewById(R.id.container);
					WindowMetrics windowMetrics = activity.getWindowManager().getCurrentWindowMetrics();
					Intrinsics.checkNotNullExpressionValue(windowMetrics, "getCurrentWindowMetrics(...)");
					Rect bounds = windowMetrics.getBounds();
					Intrinsics.checkNotNullExpressionValue(bounds, "getBounds(...)");
					Object container = speechHolder.container;
					float containerWidth;
					if(container != null) {
						measuredWidth = (float)((FrameLayout)container).getWidth();
					}
					// an unmeasured container falls back to the window width
					if(measuredWidth == null || measuredWidth == 0.0f) {
						containerWidth = bounds.width();
					} else {
						containerWidth = measuredWidth.floatValue();
					}
					float density = activity.getResources().getDisplayMetrics().density;
					// Converts pixels to a density-independent width: 1080 px at density 2.625
					// gives 411.43, truncated to 411.
					adSize = BannerSize.forWidth(activity.getApplicationContext(), (int)(containerWidth / density));
				} else {
					Display display = activity.getWindowManager().getDefaultDisplay();
					DisplayMetrics displayMetrics = new DisplayMetrics();
					display.getMetrics(displayMetrics);
					Object container = speechHolder.container;
					if(container != null) {
						measuredWidth = (float)((FrameLayout)container).getWidth();
					}
					if(measuredWidth == null || measuredWidth == 0.0f) {
						fallbackWidth = displayMetrics.widthPixels;
					} else {
						fallbackWidth = measuredWidth.floatValue();
					}
					float density = displayMetrics.density;
					adSize = BannerSize.forWidth(activity.getApplicationContext(), (int)(fallbackWidth / density));
				}
				Intrinsics.checkNotNullParameter("getAdSizeWithVersion: " + adSize, "message");
				Object sizedAdView = speechHolder.adView;
				if(sizedAdView != null) {
					((BannerView)sizedAdView).setAdSize(adSize);
				}

				// Fetched again here because the pre-30 branch does not look the container up.
				speechHolder.container = activity.findViewById(R.id.container);

				Object containerView = speechHolder.container;
				if(containerView != null) {
					Object addedAdView = speechHolder.adView;
					((FrameLayout)containerView).addView((BannerView)addedAdView);
				}

				Object listenedAdView = speechHolder.adView;
				if(listenedAdView != null) {
					((BannerView)listenedAdView).setAdListener(new BannerAdListener(speechHolder));
				}

				// Loading starts only once size, container and listener are all in place, so the
				// listener is attached before any load event.
				BannerHolder currentHolder = activity.bannerHolder;
				if(currentHolder != null) {
					currentHolder.loadAd();
				}
				// Consent handling begins only after the banner load has been started; the
				// callback is given the activity.
				activity.searchPresenter = new ConsentManager(activity);
				ActivityCallback consentCallback = new ActivityCallback(17, activity);
				activity.searchPresenter.loadConsentForm(consentCallback);
				break;
			default:
				DialogSupport.openOwnStorePage(activity);
		}
		return unit;
	}

}
