package androidx.lifecycle;

import android.app.Activity;

public final class F_2 extends h {
    final H_2 this$0;

    public F_2(H_2 processLifecycleOwner) {
        this.this$0 = processLifecycleOwner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        // Each post-resume goes to H_2.b(), which keeps the resumed count.
        this.this$0.b();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        // Counts started activities. ON_START is sent only on the 0 to 1 step while n is still
        // true, and n is then cleared.
        H_2 processLifecycleOwner = this.this$0;
        int count = processLifecycleOwner.k + 1;
        processLifecycleOwner.k = count;
        if (count == 1 && processLifecycleOwner.n) {
            processLifecycleOwner.p.handleLifecycleEvent(Lifecycle.Event.ON_START);
            processLifecycleOwner.n = false;
        }
    }
}
