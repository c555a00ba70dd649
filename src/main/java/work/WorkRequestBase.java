/*
 * Holds one WorkRequest so that WorkChain can unwrap it.
 */
package work;

import androidx.work.WorkRequest;

/** A work request as the work copies pass it, holding the real WorkRequest. */
public class WorkRequestBase {
    public final WorkRequest request;

    public WorkRequestBase(WorkRequest request) {
        this.request = request;
    }
}
