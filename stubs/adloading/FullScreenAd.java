// Stand-in for the AdMob SDK (not the real library): a full-screen ad.
package adloading;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public interface FullScreenAd {
    void setCallback(FullScreenContentCallback callback);

    void show(Activity activity);
}
