// Stand-in for the AdMob SDK's BaseAdView (not the real library): a load reports "no fill" unless a
// test asked for the next load to succeed.
package adsdk;

import android.content.Context;
import android.widget.FrameLayout;

import ads.BannerAd;

import W0.f_2;

public class BaseBannerView extends FrameLayout implements BannerAd {
    public String adUnitId;
    public BannerSize adSize;
    public AdEventListener adListener;
    public boolean paused;
    public boolean destroyed;

    public BaseBannerView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdEventListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(f_2 request) {
        boolean fill = AdStandIn.takeFill();
        AdStandIn.post(() -> {
            if (destroyed || adListener == null) {
                return;
            }
            if (fill) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(AdLoadError.noFill());
            }
        });
    }

    @Override public void pause() {
        paused = true;
    }

    @Override public void resume() {
        paused = false;
    }

    @Override public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
