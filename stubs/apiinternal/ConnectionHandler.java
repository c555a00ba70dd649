// Stand-in for the AdMob SDK (not the real library).
package apiinternal;

import api.ClientCallbacks;
import api.FailureListener;

public interface ConnectionHandler extends ClientCallbacks, FailureListener {
}
