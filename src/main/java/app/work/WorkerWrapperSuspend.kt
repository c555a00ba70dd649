package app.work

import J0.B_2
import J0.D_2
import J0.L_2
import J0.x_2
import J0.z_2
import androidx.work.Logger
import androidx.work.impl.WorkerWrapper
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

public suspend fun runWorkerWrapper(worker: WorkerWrapper): Any? {
    // Cancellation and any other throwable both yield z_2(); only the latter is logged.
    val result = try {
        withContext(worker.n) { a(worker) }
    } catch (e: x_2) {
        B_2(e.reason)
    } catch (e: CancellationException) {
        z_2()
    } catch (t: Throwable) {
        Logger.get().error(L_2.a, "Unexpected error in WorkerWrapper", t)
        z_2()
    }
    // The outcome is stored within one database transaction.
    return worker.workDatabase.runInTransaction(D_2(result, worker))
}
