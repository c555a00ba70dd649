// Stand-in for the UMP consent SDK (not the real library). Watches the activity that shows the form; closes the form when it is destroyed.
package L1;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class g_2 implements Application.ActivityLifecycleCallbacks {
    private final j_2 form;
    private final Activity activity;

    public g_2(j_2 form, Activity activity) {
        this.form = form;
        this.activity = activity;
    }

    @Override public void onActivityDestroyed(Activity destroyed) {
        if (destroyed == activity && form.f != null) {
            form.f.dismiss();
        }
    }

    @Override public void onActivityCreated(Activity a, Bundle b) {
    }

    @Override public void onActivityStarted(Activity a) {
    }

    @Override public void onActivityResumed(Activity a) {
    }

    @Override public void onActivityPaused(Activity a) {
    }

    @Override public void onActivityStopped(Activity a) {
    }

    @Override public void onActivitySaveInstanceState(Activity a, Bundle b) {
    }
}
