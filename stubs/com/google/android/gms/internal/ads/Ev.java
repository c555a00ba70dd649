// Stand-in for the AdMob SDK (not the real library): an immutable list.
package com.google.android.gms.internal.ads;

public class Ev {
    public static final Cv l = new Cv();
    public final Object[] items;

    public Ev(Object[] items) {
        this.items = items;
    }

    public static Sv k(int size, Object[] items) {
        return new Sv(java.util.Arrays.copyOf(items, size));
    }

    public static Ev l(Sv list) {
        return list;
    }
}
