// Stand-in for the AdMob SDK's BaseAdView (not the real library): a load reports "no fill" unless a
// test asked for the next load to succeed.
package adsdk;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.BannerAd;

import W0.f_2;

/**
 * Setters here accept repeat calls; the SDK's AdView throws IllegalStateException when the ad unit
 * ID or ad size is set a second time.
 */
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
                showTestAd();
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(AdLoadError.noFill());
            }
        });
    }

    /**
     * Shows a plain text view where the SDK renders the loaded creative.
     */
    private void showTestAd() {
        TextView text = new TextView(getContext());
        text.setText("Test ad");
        text.setGravity(Gravity.CENTER);
        int height = adSize == null ? 50 : adSize.height;
        removeAllViews();
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, (int) (height * getResources().getDisplayMetrics().density)));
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
