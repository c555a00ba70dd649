/*
 * Keeps WorkManager's task executor and wraps its serial executor once in an OrderedExecutor at
 * construction, so every reader sees the same wrapper.
 */
package taskexecutor;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import executors.OrderedExecutor;

/** WorkManager's task executor as the work copies read it: its serial executor. */
public final class WorkTaskExecutor {
    public final TaskExecutor executor;
    public final OrderedExecutor serialExecutor;

    public WorkTaskExecutor(TaskExecutor executor) {
        this.executor = executor;
        this.serialExecutor = new OrderedExecutor(executor.getSerialTaskExecutor());
    }
}
