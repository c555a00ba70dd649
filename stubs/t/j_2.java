// Stand-in for the AdMob SDK (not the real library).
package t;

import android.app.ActivityOptions;

public final class j_2 {
    public static void a(ActivityOptions options, boolean allowed) {
    }
}
