// Stand-in for the AdMob SDK (not the real library).
package wrapper;

import android.os.IInterface;

public interface ObjectWrapper extends IInterface {
}
