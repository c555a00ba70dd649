// Stand-in for the AdMob SDK (not the real library).
package g1;

import android.content.Context;

public final class I_2 {
    public static boolean e(Context context) {
        return false;
    }
}
