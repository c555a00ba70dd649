package androidx.lifecycle;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref;

public final class K_2 implements LifecycleEventObserver {

    public final Ref.ObjectRef l;
    public final SuspendLambda q;

    public final Lifecycle.Event k;
    public final kotlinx.coroutines.CoroutineScope m;
    public final Lifecycle.Event n;

    public final kotlinx.coroutines.CancellableContinuation<Object> o;

    public final kotlinx.coroutines.sync.Mutex p;

    public K_2(Lifecycle.Event startEvent, Ref.ObjectRef jobRef, kotlinx.coroutines.CoroutineScope scope,
               Lifecycle.Event stopEvent,
               kotlinx.coroutines.CancellableContinuation<Object> dispatcher, kotlinx.coroutines.sync.Mutex block, kotlin.jvm.functions.Function2 continuation) {
        this.k = startEvent;
        this.l = jobRef;
        this.m = scope;
        this.n = stopEvent;
        this.o = dispatcher;
        this.p = block;
        this.q = (SuspendLambda) continuation;
    }


    /**
     * The start event launches a coroutine and stores its job in l.element, then returns early, so it
     * never reaches the checks below.
     */
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {

        if (event == k) {
            // Launch the job
            J_2 coroutine = new J_2(p, (kotlin.jvm.functions.Function2) q, null);
            l.element =
                    kotlinx.coroutines.BuildersKt
                            .launch(m, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, coroutine);
            return;
        }

        // The stop event cancels the stored job, if any, and clears the reference. If the stop
        // event is ON_DESTROY, the dispatcher step below also runs.
        if (event == n) {
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) l.element;
            if (job != null) {
                job.cancel(null);
            }
            l.element = null;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            // Runs on every ON_DESTROY, whether or not a job was started.
            o.resumeWith(kotlin.Unit.INSTANCE);
        }
    }

}
