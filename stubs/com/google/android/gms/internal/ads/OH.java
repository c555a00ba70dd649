// Stand-in for the AdMob SDK (not the real library): a track-info factory.
package com.google.android.gms.internal.ads;

public interface OH {
    Sv b(int rendererIndex, na group, int[] supports);
}
