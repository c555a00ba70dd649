// Stand-in for the AdMob SDK (not the real library): a future's callback.
package com.google.android.gms.internal.ads;

public interface jx {
    void o(Object result);

    void s(Throwable error);
}
