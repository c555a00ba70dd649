// Stand-in for the UMP consent SDK (not the real library). The SDK's executor: runs work on the main looper (no network here).
package L1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class A_2 implements Executor {
    @Override public void execute(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
