// Stand-in for the AdMob SDK (not the real library): runs on a handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class R3_2 implements Executor {
    private final Handler handler;

    public R3_2(Handler handler, int kind) {
        this.handler = handler;
    }

    @Override public void execute(Runnable runnable) {
        handler.post(runnable);
    }
}
