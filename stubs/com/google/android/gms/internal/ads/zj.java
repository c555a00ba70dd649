// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

public final class zj {
    public final Object a;

    public zj(Object a) {
        this.a = a;
    }
}
