/*
 * Executes each command synchronously on the caller's thread, before execute returns.
 */
package work;

import java.util.concurrent.Executor;

/** Runs each task at once on the calling thread (WorkManager's DirectExecutor). */
public enum ImmediateExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
