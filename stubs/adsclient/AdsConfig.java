// Stand-in for the AdMob SDK's flag store (not the real library): every flag reads its default.
package adsclient;

import com.google.android.gms.internal.ads.Y7;

public final class AdsConfig {
    public static final AdsConfig instance = new AdsConfig();
    public final AdsConfig flags = this;

    public Object read(Y7 flag) {
        return flag.value;
    }
}
