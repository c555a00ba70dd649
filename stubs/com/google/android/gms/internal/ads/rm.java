// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class rm implements Runnable {
    public rm(Context context, P1.e_2 source, int kind, boolean enabled) {
    }

    @Override public void run() {
    }
}
