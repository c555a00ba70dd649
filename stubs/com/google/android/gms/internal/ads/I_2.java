// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

public final class I_2 implements Runnable {
    public I_2(us request, String name, R0.l_2 holder, int kind) {
    }

    @Override public void run() {
    }
}
