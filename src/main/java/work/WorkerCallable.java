package work;

import androidx.work.Worker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Adapts one Worker call to a no-arg Kotlin function. The kind given at construction picks which
 * call runs.
 */
public final class WorkerCallable extends Lambda implements Function0 {

    public final int kind;
    public final Worker worker;

    public WorkerCallable(Worker worker, int n) {
        super(0);
        this.kind  = n;
        this.worker = worker;
    }

    // Kind 0 asks the worker for its foreground info; any other kind runs the work.
    @Override
    public final Object invoke() {

        return switch (this.kind) {
            case 0 -> worker.getForegroundInfo();
            default -> worker.doWork();
        };
    }
}
