/*
 * Unwraps each WorkRequestBase into its WorkRequest and builds a WorkContinuationImpl on the
 * manager's impl. It records the continuation's enqueued flag and ids once, at construction.
 */
package workimpl;

import androidx.work.Logger;
import androidx.work.WorkRequest;
import androidx.work.impl.WorkContinuationImpl;

import java.util.ArrayList;
import java.util.List;

import work.WorkRequestBase;

/** A chain of work requests (WorkManager's WorkContinuationImpl), handing on to the real one. */
public final class WorkChain {
    public static final String TAG = Logger.tagWithPrefix("WorkContinuationImpl");

    public final WorkContinuationImpl continuation;
    public final boolean enqueued;
    public final List<String> ids;

    public WorkChain(WorkManagerCore workManager, List requests) {
        List<WorkRequest> work = new ArrayList<>();
        for (Object request : requests) {
            // Every element must be a WorkRequestBase; any other type makes the constructor throw
            // ClassCastException.
            work.add(((WorkRequestBase) request).request);
        }
        continuation = new WorkContinuationImpl(workManager.impl, work);
        enqueued = continuation.isEnqueued();
        ids = continuation.getIds();
    }
}
