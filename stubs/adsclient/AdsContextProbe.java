// Stand-in for the AdMob SDK (not the real library).
package adsclient;

import android.content.Context;

public final class AdsContextProbe {
    public AdsContextProbe(Context context) {
    }
}
