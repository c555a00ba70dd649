package continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl. */
public abstract class ContinuationBase extends ContinuationImpl {

    protected ContinuationBase(Continuation<Object> completion) {
        super(completion);
    }
}
