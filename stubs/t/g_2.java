// Stand-in for the AdMob SDK (not the real library): a custom-tabs session callback.
package t;

import android.os.Binder;

public final class g_2 extends Binder {
}
