// Stand-in for the AdMob SDK (not the real library): an extractor output.
package com.google.android.gms.internal.ads;

public interface c0_2 {
    void q();

    u0_2 r(int id, int type);

    void t(o0_2 seekMap);
}
