/*
 * Reads WorkerWrapper internals through its static synthetic accessors, which are found by name
 * with reflection and invoked with a null receiver. runWorker hands the accessor the caller's
 * continuation: a COROUTINE_SUSPENDED return suspends the caller, and any other value is the
 * result. An accessor missing by that name throws NoSuchMethodException on first use.
 */
package app.work

import androidx.work.impl.WorkDatabase
import androidx.work.impl.WorkerWrapper
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// WorkerWrapper's private members that runWorkerWrapper reads, through the class's public accessors.

private fun get(worker: WorkerWrapper, name: String): Any? =
    WorkerWrapper::class.java.getMethod("access\$get${name}\$p", WorkerWrapper::class.java).invoke(null, worker)

/** The worker's job, the context the work runs in. */
internal val WorkerWrapper.workerJob: CoroutineContext get() = get(this, "WorkerJob") as CoroutineContext

/**
 * Looked up afresh on every read, like workerJob; the cast fails if the accessor returns another
 * type.
 */
internal val WorkerWrapper.workDatabase: WorkDatabase get() = get(this, "WorkDatabase") as WorkDatabase

/** Runs the worker and returns its outcome. */
internal suspend fun runWorker(worker: WorkerWrapper): Any? = suspendCoroutineUninterceptedOrReturn { c ->
    WorkerWrapper::class.java.getMethod("access\$runWorker", WorkerWrapper::class.java, kotlin.coroutines.Continuation::class.java)
        .invoke(null, worker, c)
}
