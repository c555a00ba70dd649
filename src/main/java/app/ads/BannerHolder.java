/*
 * Holds the banner's views and context as untyped fields. loadAd does nothing until adView is set,
 * and adView must be a BannerView or the cast fails.
 */
package app.ads;

import adsdk.BannerView;

/**
 * The main screen's banner: its activity, log tag, placeholder text view (bannerTextView), the ad
 * view and the container it sits in. loadAd builds a request and loads the ad view.
 */
public final class BannerHolder {

    public Object activity;
    public Object tag;
    public Object bannerTextView;
    public Object adView;
    public Object container;

    public final void loadAd() {
        BannerView view = (BannerView) adView;
        if (view != null) {
            view.loadAd(new W0.f_2(new R0.l_2()));
        }
    }
}
