// Stand-in for the AdMob SDK (not the real library).
package ads;

import android.content.Context;

import com.google.android.gms.internal.ads.a4;

public final class RequestQueueFactory {
    public static a4 create(Context context) {
        return new a4(null, null);
    }
}
