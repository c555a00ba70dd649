// Stand-in for the AdMob SDK (not the real library): runs tasks one after another on an executor.
package S0;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class j_2 implements Executor {
    private final ExecutorService executor;

    public j_2(ExecutorService executor) {
        this.executor = executor;
    }

    @Override public synchronized void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
