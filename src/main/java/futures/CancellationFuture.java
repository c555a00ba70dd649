/*
 * Lets callers register cancellation listeners on a completer's future by passing them straight to
 * the CallbackToFutureAdapter completer it holds.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/** The cancellation side of a completer's future: listeners run when the future is cancelled. */
public final class CancellationFuture {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public CancellationFuture(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    /**
     * The listener runs on the given executor, not on the caller's thread.
     */
    public void addListener(Runnable listener, Executor executor) {
        completer.addCancellationListener(listener, executor);
    }
}
