/*
 * Feeds the process owner from per-activity callbacks. After each activity starts or resumes, it
 * raises the owner's counter k or l, and the owner sends process ON_START or ON_RESUME on the
 * first step from zero. ActivityCallbacksApi29.register attaches it to one activity.
 */
package androidx.lifecycle;

import android.app.Activity;

public final class ProcessActivityCallbacks extends EmptyActivityCallbacks {
    final AppProcessLifecycleOwner owner;

    public ProcessActivityCallbacks(AppProcessLifecycleOwner processLifecycleOwner) {
        this.owner = processLifecycleOwner;
    }

    @Override
    public void onActivityPostResumed(Activity activity) {
        // Each post-resume goes to owner.activityResumed(), which keeps the resumed count.
        this.owner.activityResumed();
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        // Counts started activities. ON_START is sent only on the 0 to 1 step while n is still
        // true, and n is then cleared.
        AppProcessLifecycleOwner processLifecycleOwner = this.owner;
        int count = processLifecycleOwner.k + 1;
        processLifecycleOwner.k = count;
        if (count == 1 && processLifecycleOwner.n) {
            processLifecycleOwner.registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            processLifecycleOwner.n = false;
        }
    }
}
