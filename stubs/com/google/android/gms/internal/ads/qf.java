// Stand-in for the UMP consent SDK (not the real library). ConsentDebugSettings.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class qf {
    public final int geography;
    public final List<String> testDeviceIds;

    public qf(int geography, List<String> testDeviceIds) {
        this.geography = geography;
        this.testDeviceIds = testDeviceIds;
    }
}
