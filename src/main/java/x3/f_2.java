package x3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** A Kotlin suspend lambda (SuspendLambda). */
public abstract class f_2 extends SuspendLambda {
    protected f_2(int arity, Continuation<Object> completion) {
        super(arity, completion);
    }
}
