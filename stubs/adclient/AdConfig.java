// Stand-in for the AdMob SDK (not the real library): every flag reads its default.
package adclient;

import com.google.android.gms.internal.ads.Y7;

public final class AdConfig {
    public static final AdConfig instance = new AdConfig();
    public final AdConfig flags = this;

    public Object get(Y7 flag) {
        return flag.value;
    }
}
