// Stand-in for the AdMob SDK (not the real library): a custom-tabs service.
package b;

import android.os.Bundle;
import android.os.RemoteException;

public interface b_2 {
    int V(t.g_2 callback, String message, Bundle extras) throws RemoteException;
}
