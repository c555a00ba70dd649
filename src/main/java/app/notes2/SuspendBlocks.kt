package app.notes2

import kotlinx.coroutines.CoroutineScope

/** A decompiled suspend lambda (SuspendLambda of the scope) as the block the real builders run. */
@Suppress("UNCHECKED_CAST")
internal fun Function2<*, *, *>.asBlock() = this as suspend CoroutineScope.() -> Any?
