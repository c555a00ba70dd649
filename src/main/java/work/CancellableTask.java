/*
 * Runs block once and reports its outcome to completer: a value through set, or any thrown error
 * through setException. All work is skipped if the shared cancelled flag is already set when run
 * starts.
 */
package work;

import java.util.concurrent.atomic.AtomicBoolean;

import futures.FutureCompleter;

import kotlin.jvm.functions.Function0;

/** Runs the block and completes the future with its result or error, unless cancelled first. */
public final class CancellableTask implements Runnable {
    public final AtomicBoolean cancelled;
    public final FutureCompleter completer;
    public final Function0 block;

    public CancellableTask(AtomicBoolean cancelled, FutureCompleter completer, Function0 block) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
    }

    @Override
    public void run() {
        // The flag is read only once, so a cancel that arrives after this check still lets the
        // block run and complete.
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable error) {
            completer.setException(error);
        }
    }
}
