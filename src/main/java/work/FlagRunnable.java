/*
 * Sets the shared flag to true when run, so a check on that flag, such as CancellableTask's, sees
 * the cancellation.
 */
package work;

import java.util.concurrent.atomic.AtomicBoolean;

/** Sets the shared flag when run (the cancel listener of a worker's future). */
public final class FlagRunnable implements Runnable {
    public final AtomicBoolean flag;
    public final int kind;

    public FlagRunnable(AtomicBoolean flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public void run() {
        flag.set(true);
    }
}
