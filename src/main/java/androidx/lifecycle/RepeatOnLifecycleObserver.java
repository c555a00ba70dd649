/*
 * Observes a lifecycle for repeatOnLifecycle. Each startEvent launches a new
 * RepeatOnLifecycleBlock in scope and keeps its job in launchedJob, and each stopEvent cancels
 * that job. ON_DESTROY resumes the waiting continuation so the suspended caller can go on. The
 * mutex shared by all launches makes each new block wait for the previous one to finish.
 */
package androidx.lifecycle;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref;

/** repeatOnLifecycle's observer: launches the block on the start event, cancels it on the stop event. */
public final class RepeatOnLifecycleObserver implements LifecycleEventObserver {

    /**
     * A mutable cell shared with whoever created it, so both sides see the current job.
     */
    public final Ref.ObjectRef launchedJob;
    public final SuspendLambda block;

    public final Lifecycle.Event startEvent;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Lifecycle.Event stopEvent;

    /**
     * Resumed with Unit whenever ON_DESTROY arrives.
     */
    public final kotlinx.coroutines.CancellableContinuation<Object> continuation;

    public final kotlinx.coroutines.sync.Mutex mutex;

    public RepeatOnLifecycleObserver(Lifecycle.Event startEvent, Ref.ObjectRef launchedJob,
               kotlinx.coroutines.CoroutineScope scope, Lifecycle.Event stopEvent,
               kotlinx.coroutines.CancellableContinuation<Object> continuation,
               kotlinx.coroutines.sync.Mutex mutex, kotlin.jvm.functions.Function2 block) {
        this.startEvent = startEvent;
        this.launchedJob = launchedJob;
        this.scope = scope;
        this.stopEvent = stopEvent;
        this.continuation = continuation;
        this.mutex = mutex;
        this.block = (SuspendLambda) block;
    }


    /**
     * The start event launches a coroutine and stores its job in launchedJob, then returns early, so
     * it never reaches the checks below.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

        if (event == startEvent) {
            // Launch the job
            RepeatOnLifecycleBlock coroutine = new RepeatOnLifecycleBlock(mutex, (kotlin.jvm.functions.Function2) block, null);
            launchedJob.element =
                    kotlinx.coroutines.BuildersKt
                            .launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
            return;
        }

        // The stop event cancels the stored job, if any, and clears the reference. If the stop
        // event is ON_DESTROY, the continuation is resumed below as well.
        if (event == stopEvent) {
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) launchedJob.element;
            if (job != null) {
                // cancel(null) uses the default cancellation cause. The block stops at its next
                // suspension point, not immediately.
                job.cancel(null);
            }
            launchedJob.element = null;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            // Runs on every ON_DESTROY, whether or not a job was started.
            continuation.resumeWith(kotlin.Unit.INSTANCE);
        }
    }

}
