/*
 * Runs a worker inside its own job, turns a stop, a cancellation or any other throwable into a
 * result, and stores that result with the worker in one database transaction.
 */
package app.work

import androidx.work.Logger
import androidx.work.impl.WorkerStoppedException
import androidx.work.impl.WorkerWrapper
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

public suspend fun runWorkerWrapper(worker: WorkerWrapper): Any? {
    // Cancellation and any other throwable both yield failed(); only the latter is logged.
    val result = try {
        withContext(worker.workerJob) { runWorker(worker) }
    } catch (e: WorkerStoppedException) {
        // A stop yields the result for its stop reason, not a failure.
        resetWorkerStatus(e.reason)
    } catch (e: CancellationException) {
        failed()
    } catch (t: Throwable) {
        Logger.get().error(TAG, "Unexpected error in WorkerWrapper", t)
        failed()
    }
    return worker.workDatabase.runInTransaction(StoreOutcome(result, worker))
}
