/*
 * Runnable that cancels WorkManager work through a WorkManagerHandle's impl.
 */
package dispatch;

import java.util.UUID;

import work.WorkManagerHandle;

/** WorkManager's cancel runnables: kind 4 cancels the work of an id, kind 5 all work. */
public final class DispatchTask implements Runnable {
    public final Object first;
    public final int kind;
    public final Object second;

    public DispatchTask(Object first, int kind, Object second) {
        this.first = first;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public void run() {
        // Kind 4 reads the handle from first and the UUID from second. Any other kind takes the
        // handle from second and cancels all work.
        if (kind == 4) {
            ((WorkManagerHandle) first).impl.cancelWorkById((UUID) second);
        } else {
            ((WorkManagerHandle) second).impl.cancelAllWork();
        }
    }
}
