// Stand-in for the AdMob SDK's AdView (not the real library).
package adsdk;

import android.content.Context;

public final class BannerView extends BaseBannerView {
    public BannerView(Context context) {
        super(context);
    }
}
