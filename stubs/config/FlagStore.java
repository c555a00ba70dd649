// Stand-in for the AdMob SDK (not the real library): every flag reads its default.
package config;

import com.google.android.gms.internal.ads.Y7;

public final class FlagStore {
    public static final FlagStore INSTANCE = new FlagStore();
    public final FlagStore flags = this;

    public Object get(Y7 flag) {
        return flag.value;
    }
}
