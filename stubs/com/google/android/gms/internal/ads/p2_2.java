// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

public final class p2_2 implements u0_2 {
    public boolean i;

    public p2_2(u0_2 output, m2_2 factory) {
    }
}
