package G;

import androidx.lifecycle.H_2;
import androidx.lifecycle.Lifecycle;

/**
 * A runnable picked by kind. Kind 4 is the process lifecycle's delayed pause: with no resumed
 * activity left it sends ON_PAUSE, and with no started one ON_STOP.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object target;

    public a_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 4) {
            H_2 owner = (H_2) target;
            if (owner.l == 0) {
                owner.m = true;
                owner.p.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }
            if (owner.k == 0 && owner.m) {
                owner.p.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                owner.n = true;
            }
        }
    }
}
