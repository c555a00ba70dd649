// Stand-in for the UMP consent SDK (not the real library).
package L1;

import android.os.Handler;
import android.os.Looper;

public final class B_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
}
