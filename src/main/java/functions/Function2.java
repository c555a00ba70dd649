package functions;

/**
 * Kotlin's Function2 with Object types, so that coroutine bodies (SuspendLambda, a Function of
 * Object) can implement it.
 */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
