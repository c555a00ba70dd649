/*
 * Bridges any Kotlin Continuation to the Completion type, so code that expects Object-typed
 * completions can accept it.
 */
package continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** A coroutine's completion: a Kotlin Continuation of Object; of() wraps any other Continuation as one. */
public interface Completion extends Continuation<Object> {

    static Completion of(Continuation<?> continuation) {
        // Null and existing Completions come back unchanged, so wrapping never stacks.
        if (continuation == null || continuation instanceof Completion) {
            return (Completion) continuation;
        }
        // Generics are erased, so this cast checks nothing at runtime. The wrapper simply passes
        // context and results through.
        Continuation<Object> real = (Continuation<Object>) continuation;
        return new Completion() {
            @Override
            public CoroutineContext getContext() {
                return real.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                real.resumeWith(result);
            }
        };
    }
}
