// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

public final class Yj implements Runnable {
    public Yj(int kind, P1.e_2 source) {
    }

    @Override public void run() {
    }
}
