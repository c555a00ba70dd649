/*
 * Runs the step chosen by kind. Only kind 4 does anything, and its target must be an
 * AppProcessLifecycleOwner.
 */
package androidx.lifecycle;

/**
 * A runnable picked by kind. Kind 4 is the process lifecycle's delayed pause: with no resumed
 * activity left it sends ON_PAUSE, and with no started one ON_STOP.
 */
public final class ProcessLifecycleRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ProcessLifecycleRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            AppProcessLifecycleOwner owner = (AppProcessLifecycleOwner) target;
            // Setting m re-arms ON_RESUME for the next step from 0 to 1. ON_STOP also needs m, so
            // a stop only follows a pause, and setting n re-arms ON_START.
            if (owner.l == 0) {
                owner.m = true;
                owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            if (owner.k == 0 && owner.m) {
                owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                owner.n = true;
            }
        }
    }
}
