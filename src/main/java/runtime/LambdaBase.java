/*
 * arity is the number of parameters the lambda takes.
 */
package runtime;

import kotlin.jvm.internal.Lambda;

/** Kotlin's Lambda. */
public abstract class LambdaBase extends Lambda<Object> {

    protected LambdaBase(int arity) {
        super(arity);
    }
}
