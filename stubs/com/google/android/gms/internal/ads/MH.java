// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

import android.media.Spatializer;

public final class MH implements Spatializer.OnSpatializerStateChangedListener {
    public MH(RH rh) {
    }

    @Override public void onSpatializerEnabledChanged(Spatializer spatializer, boolean enabled) {
    }

    @Override public void onSpatializerAvailableChanged(Spatializer spatializer, boolean available) {
    }
}
