// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class vx implements Executor {
    @Override public void execute(Runnable runnable) {
        runnable.run();
    }
}
