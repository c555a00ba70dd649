// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.Callable;

public final class c5 implements Callable<Object> {
    public c5(Object source, int kind, Context context) {
    }

    @Override public Object call() {
        return new Oc();
    }
}
