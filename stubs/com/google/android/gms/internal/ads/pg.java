// Stand-in for the AdMob SDK (not the real library): e runs work.
package com.google.android.gms.internal.ads;

public final class pg {
    public final pg e = this;

    public void a(Runnable runnable) {
        runnable.run();
    }
}
