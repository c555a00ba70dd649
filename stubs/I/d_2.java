// Stand-in for the UMP consent SDK (not the real library). ConsentDebugSettings.Builder: a_3 is the debug geography (1 = EEA).
package I;

import android.content.Context;

import java.util.ArrayList;

import com.google.android.gms.internal.ads.qf;

public final class d_2 {
    public int a_3;
    public final ArrayList<String> ids = new ArrayList<>();

    public d_2(Context context) {
    }

    public void a(String hashedId) {
        ids.add(hashedId);
    }

    public qf c() {
        return new qf(a_3, ids);
    }
}
