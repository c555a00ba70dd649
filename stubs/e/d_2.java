// Stand-in for the AdMob SDK (not the real library): string and timing helpers.
package e;

import android.os.Bundle;

public final class d_2 {
    public static String b(String prefix, int value) {
        return prefix + value;
    }

    public static void i(Object clock, Bundle bundle, String key) {
        bundle.putLong(key, System.currentTimeMillis());
    }
}
