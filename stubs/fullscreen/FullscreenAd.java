// Stand-in for the AdMob SDK (not the real library): a full-screen ad.
package fullscreen;

import com.google.android.gms.ads.FullScreenContentCallback;

public interface FullscreenAd {
    void setCallback(FullScreenContentCallback callback);
}
