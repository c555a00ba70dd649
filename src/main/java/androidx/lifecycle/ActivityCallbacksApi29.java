/*
 * Hooks lifecycle callbacks onto a single activity through
 * Activity.registerActivityLifecycleCallbacks, which the platform offers from API 29.
 */
package androidx.lifecycle;

import android.app.Activity;

public abstract class ActivityCallbacksApi29 {
    /**
     * Registers the callbacks on this one activity only.
     */
    public static final void register(Activity activity, ProcessActivityCallbacks callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
