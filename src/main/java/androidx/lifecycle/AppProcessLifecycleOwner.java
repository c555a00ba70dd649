/*
 * Holds the process-wide lifecycle: k counts started activities, l counts resumed ones, and
 * registry sends the process events. m and n start true, meaning ON_RESUME and ON_START are still
 * due. q, posted on handler o, sends the delayed ON_PAUSE and ON_STOP, and listener is what
 * LifecycleReportFragment uses to reach this owner.
 */
package androidx.lifecycle;

import android.os.Handler;

public final class AppProcessLifecycleOwner implements LifecycleOwner {
    /**
     * A single shared instance holds the process-wide start and resume counts.
     */
    public static final AppProcessLifecycleOwner INSTANCE = new AppProcessLifecycleOwner();
    public boolean m = true;
    public boolean n = true;
    public final LifecycleRegistry registry = new LifecycleRegistry(this);
    public final ProcessLifecycleRunnable q = new ProcessLifecycleRunnable(4, this);
    public final ProcessInitializationListener listener = new ProcessInitializationListener(this);
    public int l;
    public int k;
    public Handler o;

    @Override
    public final LifecycleRegistry getLifecycle() {
        return registry;
    }

    /**
     * ON_RESUME is dispatched only the first time the count goes from 0 to 1. Later 0 to 1 steps
     * cancel a pending q instead, so o must be set by then.
     */
    public final void activityResumed() {
        final int count = l + 1;
        l = count;

        if (count == 1) {
            // q sets m back to true once l has dropped to 0, so a resume after that pause sends
            // ON_RESUME again. Example: l 0 to 1 with m true sends ON_RESUME and clears m.
            if (m) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                m = false;
            } else {
                final Handler handler = o;
                handler.removeCallbacks(q);
            }
        }
    }
}
