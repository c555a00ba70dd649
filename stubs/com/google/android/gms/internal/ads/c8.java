// Stand-in for the AdMob SDK (not the real library): the flags the code reads, all off or empty.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class c8 {
    public static final Y7 ua = new Y7(Boolean.FALSE);
    public static final Y7 za = new Y7("");
    public static final Y7 v4 = new Y7(Boolean.FALSE);
    public static final Y7 h6 = new Y7(Boolean.FALSE);
    public static final Y7 hb = new Y7(Boolean.FALSE);
    public static final Y7 qb = new Y7(Boolean.FALSE);
    public static final Y7 v9 = new Y7(Boolean.FALSE);
    public static final Y7 r2 = new Y7(Boolean.FALSE);
    public static final Y7 f2 = new Y7(Boolean.FALSE);
    public static final Y7 g2 = new Y7(Boolean.FALSE);

    public static void a(Context context) {
    }
}
