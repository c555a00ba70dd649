// Stand-in for the AdMob SDK (not the real library).
package t;

import android.app.ActivityOptions;

public final class h {
    public static ActivityOptions a() {
        return ActivityOptions.makeBasic();
    }
}
