// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

public final class Sv extends Ev {
    public static final Sv o = new Sv(new Object[0]);

    public Sv(Object[] items) {
        super(items);
    }
}
