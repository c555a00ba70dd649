/*
 * Bridges Kotlin's create to a Completion-typed one: the override wraps the incoming continuation
 * with Completion.of and calls the subclass method.
 */
package suspend;

import continuation.Completion;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A SuspendLambda whose subclasses create their copies with a Completion; Kotlin's create calls that one. */
public abstract class SuspendBlock extends SuspendLambda implements Completion {

    protected SuspendBlock(int arity, Completion completion) {
        super(arity, completion);
    }

    public abstract Completion create(Object value, Completion completion);

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // The cast succeeds when the returned Completion is a Continuation, as every SuspendBlock
        // is.
        return (Continuation) create(value, Completion.of(completion));
    }
}
