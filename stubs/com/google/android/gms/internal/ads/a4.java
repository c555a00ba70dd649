// Stand-in for the AdMob SDK (not the real library): a request queue that sends nothing (no network).
package com.google.android.gms.internal.ads;

public final class a4 {
    public a4(k4 network, zj pool) {
    }

    public void d() {
    }

    public void b(Object request) {
    }
}
