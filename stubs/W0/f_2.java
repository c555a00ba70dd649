// Stand-in for the AdMob SDK's AdRequest (not the real library); a is its test-device check.
package W0;

import android.content.Context;

import R0.l_2;

public final class f_2 {
    public final f_2 a = this;

    public f_2(l_2 builder) {
    }

    public boolean a(Context context) {
        return false;
    }
}
