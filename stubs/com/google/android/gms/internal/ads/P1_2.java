// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

public final class P1_2 {
    public P1_2(int size) {
    }
}
