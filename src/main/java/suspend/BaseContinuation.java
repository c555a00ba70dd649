package suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl. */
public abstract class BaseContinuation extends ContinuationImpl {

    protected BaseContinuation(Continuation<Object> completion) {
        super(completion);
    }
}
