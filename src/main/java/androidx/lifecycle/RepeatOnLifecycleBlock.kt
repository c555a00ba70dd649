/*
 * The coroutine body for one repeatOnLifecycle launch: it waits for the mutex, opens a child scope
 * and runs the suspend block inside it, so the mutex stays held until the block and all its
 * children finish.
 */
package androidx.lifecycle

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The job repeatOnLifecycle launches: runs the block in its own scope while holding the mutex. */
class RepeatOnLifecycleBlock(
    private val mutex: Mutex,
    private val block: Function2<Any?, Any?, Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, cont: Continuation<Unit>): Any? {
        // Because the mutex is shared across launches, a block started on a new start event waits
        // until the previous, cancelled one has released it.
        val body: suspend () -> Unit = {
            mutex.withLock {
                coroutineScope {
                    suspendCoroutineUninterceptedOrReturn<Any?> { c -> block.invoke(this, c) }
                }
            }
        }
        // Returns COROUTINE_SUSPENDED if the body suspends, or its result if it finishes at once.
        return body.startCoroutineUninterceptedOrReturn(cont)
    }
}
