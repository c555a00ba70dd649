/*
 * Executor adapter over WorkManager's SerialExecutor.
 */
package executors;

import androidx.work.impl.utils.taskexecutor.SerialExecutor;

import java.util.concurrent.Executor;

/** WorkManager's serial task executor: runs tasks one after another, handing on to the real one. */
public final class OrderedExecutor implements Executor {
    public final SerialExecutor executor;

    public OrderedExecutor(SerialExecutor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable command) {
        // Ordering and threading come from the wrapped executor; this class only forwards each
        // command.
        executor.execute(command);
    }
}
