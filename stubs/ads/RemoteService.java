// Stand-in for the AdMob SDK (not the real library).
package ads;

import parcels.ParcelData;
import wrapper.ObjectWrapper;

public interface RemoteService {
    boolean containsEntry(ObjectWrapper wrapper, String first, String second);

    void detach(ObjectWrapper wrapper);

    boolean isAllowed(ObjectWrapper wrapper, ParcelData data);
}
