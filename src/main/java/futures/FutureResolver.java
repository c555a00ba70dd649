/*
 * CallbackToFutureAdapter calls attachCompleter, which wraps the raw completer in a
 * FutureCompleter and hands it to attach; what attach returns labels the future in its toString.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/** A future's resolver (CallbackToFutureAdapter.Resolver): attach gets the wrapped completer. */
public interface FutureResolver extends CallbackToFutureAdapter.Resolver<Object> {
    Object attach(FutureCompleter completer);

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) {
        return attach(new FutureCompleter(completer));
    }
}
