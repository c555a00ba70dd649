/*
 * Builds WorkerWrapper's nested outcome objects and stores an outcome through WorkerWrapper's
 * accessors, all by reflection on class and method names. StoreOutcome is a Callable whose Boolean
 * tells whether the work is to be rescheduled.
 */
package app.work

import androidx.work.ListenableWorker
import androidx.work.Logger
import androidx.work.impl.WorkerWrapper
import java.util.concurrent.Callable

// The pieces of WorkManager's WorkerWrapper.launch that runWorkerWrapper names. Its outcome
// types and steps are private in work-runtime, so they are reached through the class's public
// accessors and constructors by reflection.

private const val RESOLUTION = "androidx.work.impl.WorkerWrapper\$Resolution\$"

/** The outcome "reset the worker's status" with the stop reason. */
fun resetWorkerStatus(reason: Int): Any =
    Class.forName(RESOLUTION + "ResetWorkerStatus").getConstructor(Int::class.java).newInstance(reason)

/** The outcome "failed" with a failure result. */
fun failed(): Any =
    Class.forName(RESOLUTION + "Failed").getConstructor(ListenableWorker.Result::class.java)
        .newInstance(ListenableWorker.Result.failure())

/**
 * Logger's prefixed tag for WorkerWrapper log lines.
 */
val TAG: String = Logger.tagWithPrefix("WorkerWrapper")

/** Stores the outcome: a finished or failed result, or a status reset; true to reschedule. */
class StoreOutcome(private val result: Any?, private val worker: WorkerWrapper) : Callable<Boolean> {
    override fun call(): Boolean {
        // result must be non-null; the outcome kind is chosen by the simple name of its class.
        val type = result!!.javaClass
        fun access(name: String, arg: Class<*>, value: Any?) = WorkerWrapper::class.java
            .getMethod("access\$$name", WorkerWrapper::class.java, arg).invoke(null, worker, value) as Boolean
        // ResetWorkerStatus passes its reason to resetWorkerStatus, and Failed records the failure
        // and never asks to reschedule. Any other outcome goes to onWorkFinished with its result.
        return when (type.simpleName) {
            "ResetWorkerStatus" -> access("resetWorkerStatus", Int::class.java, type.getMethod("getReason").invoke(result))
            "Failed" -> {
                worker.setFailed(type.getMethod("getResult").invoke(result) as ListenableWorker.Result)
                false
            }
            else -> access("onWorkFinished", ListenableWorker.Result::class.java, type.getMethod("getResult").invoke(result))
        }
    }
}
