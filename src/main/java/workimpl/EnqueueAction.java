/*
 * Function body that enqueues the chain's WorkContinuationImpl through EnqueueRunnable.enqueue and
 * then returns Unit.
 */
package workimpl;

import androidx.work.impl.utils.EnqueueRunnable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The body of WorkManager's enqueue operation: kind 0 enqueues the chain's work. */
public final class EnqueueAction implements Function0<Unit> {
    public final int kind;
    public final WorkChain chain;

    public EnqueueAction(int kind, WorkChain chain) {
        this.kind = kind;
        this.chain = chain;
    }

    @Override
    public Unit invoke() {
        // The continuation is built in WorkChain's constructor, so the chain must exist before
        // invoke runs.
        EnqueueRunnable.enqueue(chain.continuation);
        return Unit.INSTANCE;
    }
}
