// Stand-in for the AdMob SDK's AdSize (not the real library).
package adsdk;

import android.content.Context;

public final class BannerSize {
    public final int width;
    public final int height;

    public BannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The anchored adaptive size for a width in dp. */
    public static BannerSize forWidth(Context context, int width) {
        // Height follows width alone, unlike the SDK's screen-based height.
        return new BannerSize(width, width <= 400 ? 50 : 90);
    }

    @Override public String toString() {
        return width + "x" + height;
    }
}
