/*
 * Finishes a CallbackToFutureAdapter future with a value, an error or cancellation;
 * cancellationFuture is built over the same completer, so its listeners watch that same future.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A future's completer, handing on to CallbackToFutureAdapter.Completer. */
public final class FutureCompleter {
    public final CallbackToFutureAdapter.Completer<Object> completer;
    public final CancellationFuture cancellationFuture;

    public FutureCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
        this.cancellationFuture = new CancellationFuture(completer);
    }

    /**
     * True when this call completed the future, false if it was already done.
     */
    public boolean set(Object value) {
        return completer.set(value);
    }

    public boolean setException(Throwable error) {
        return completer.setException(error);
    }

    public boolean setCancelled() {
        return completer.setCancelled();
    }
}
