package M3;

import kotlinx.coroutines.CancellableContinuation;

/** A cancellable continuation: e resumes it with the value. */
public final class f_2 {
    public final CancellableContinuation<Object> continuation;

    public f_2(CancellableContinuation<Object> continuation) {
        this.continuation = continuation;
    }

    public void e(Object value) {
        continuation.resumeWith(value);
    }
}
