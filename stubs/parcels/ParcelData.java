// Stand-in for the AdMob SDK (not the real library).
package parcels;

import android.os.Parcelable;

public interface ParcelData extends Parcelable {
}
