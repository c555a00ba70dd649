package jobs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

/** A deferred coroutine result, handing on to kotlinx.coroutines' Deferred. */
public final class CancellableJob implements JobHandle {
    public final Deferred<Object> job;

    public CancellableJob(Deferred<Object> job) {
        this.job = job;
    }

    @Override
    public void onCompletion(boolean onCancelling, boolean invokeImmediately, Function1<? super Throwable, Unit> handler) {
        job.invokeOnCompletion(onCancelling, invokeImmediately, handler);
    }
}
