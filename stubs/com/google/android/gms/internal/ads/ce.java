// Stand-in for the AdMob SDK (not the real library): executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public final class ce {
    public static final ce a = new ce();
    public static final vx e = new vx();

    public Future<Object> b(Callable<Object> task) {
        FutureTask<Object> future = new FutureTask<>(task);
        future.run();
        return future;
    }
}
