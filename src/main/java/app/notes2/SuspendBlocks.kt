package app.notes2

import kotlinx.coroutines.CoroutineScope

/** A coroutine class (a SuspendLambda over the scope) typed as the suspend block that withContext runs. */
@Suppress("UNCHECKED_CAST")
internal fun Function2<*, *, *>.asBlock() = this as suspend CoroutineScope.() -> Any?
