/*
 * Completion handler for a Deferred. A null cause means success, and the job's value goes to
 * completer. A CancellationException cancels completer, and any other cause becomes its exception.
 */
package workimpl;

import java.util.concurrent.CancellationException;

import futures.FutureCompleter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/**
 * Completes a future from a finished job (Deferred.asListenableFuture): its value, its
 * cancellation or its error.
 */
public final class JobCompletionListener implements Function1<Throwable, Unit> {
    public final FutureCompleter completer;
    public final int kind;
    public final Deferred<?> job;

    public JobCompletionListener(FutureCompleter completer, int kind, Deferred<?> job) {
        this.completer = completer;
        this.kind = kind;
        this.job = job;
    }

    @Override
    public Unit invoke(Throwable cause) {
        if (cause == null) {
            // getCompleted is valid only once the job has finished, which the null cause signals
            // here.
            completer.set(job.getCompleted());
        } else if (cause instanceof CancellationException) {
            completer.setCancelled();
        } else {
            completer.setException(cause);
        }
        return Unit.INSTANCE;
    }
}
