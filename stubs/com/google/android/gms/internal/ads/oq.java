// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class oq {
    public static boolean e(Context context) {
        return true;
    }
}
