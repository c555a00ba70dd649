/*
 * Base class that reads a WorkManagerImpl's tracer and task executor once, in its constructor, and
 * wraps them in Config and WorkTaskExecutor.
 */
package workimpl;

import androidx.work.Tracer;
import androidx.work.impl.WorkManagerImpl;

import taskexecutor.WorkTaskExecutor;
import work.ViewUtils;

/**
 * WorkManager's implementation as ViewUtils.enqueue reads it: the
 * real WorkManagerImpl, its configuration's tracer and its task executor.
 */
public abstract class WorkManagerCore extends ViewUtils {
    public final WorkManagerImpl impl;
    public final Config configuration;
    /**
     * Typed as Object, but it always holds a WorkTaskExecutor built from the impl's executor.
     */
    public final Object taskExecutor;

    public WorkManagerCore(WorkManagerImpl impl) {
        this.impl = impl;
        this.configuration = new Config(impl.getConfiguration().getTracer());
        this.taskExecutor = new WorkTaskExecutor(impl.getWorkTaskExecutor());
    }

    public static final class Config {
        public final Tracer tracer;

        public Config(Tracer tracer) {
            this.tracer = tracer;
        }
    }
}
