package androidx.lifecycle;

import android.app.Activity;

public abstract class E_2 {
    /**
     * Registers the callbacks on this one activity only.
     */
    public static final void a(Activity activity, F_2 callbacks) {
        activity.registerActivityLifecycleCallbacks(callbacks);
    }
}
