// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

public final class xv {
    public static int d(int length, int needed) {
        return needed > length ? Math.max(needed, length + (length >> 1) + 1) : length;
    }
}
