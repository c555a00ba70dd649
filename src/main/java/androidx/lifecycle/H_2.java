package androidx.lifecycle;

import android.os.Handler;

import G.a_2;

public final class H_2 implements LifecycleOwner {
    /**
     * A single shared instance holds the process-wide start and resume counts.
     */
    public static final H_2 s = new H_2();
    public boolean m = true;
    public boolean n = true;
    public final LifecycleRegistry p = new LifecycleRegistry(this);
    public final a_2 q = new a_2(4, this);
    public final c0_2 r = new c0_2(this);
    public int l;
    public int k;
    public Handler o;

    @Override
    public final LifecycleRegistry getLifecycle() {
        return p;
    }

    /**
     * ON_RESUME is dispatched only the first time the count goes from 0 to 1. Later 0 to 1 steps
     * cancel a pending q instead, so o must be set by then.
     */
    public final void b() {
        final int count = l + 1;
        l = count;

        if (count == 1) {
            if (m) {
                p.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                m = false;
            } else {
                final Handler handler = o;
                handler.removeCallbacks(q);
            }
        }
    }
}
