/*
 * Captures a string resource, a duration and an activity so a toast can be shown later; run needs
 * a Looper thread, which runOnUiThread provides.
 */
package ui;

import android.app.Activity;
import android.widget.Toast;

/** Shows a toast of a string resource when run (posted with runOnUiThread). */
public final class ToastRunnable implements Runnable {
    public final int resId;
    public final int duration;
    public final Activity activity;

    public ToastRunnable(int resId, int duration, Activity activity) {
        this.resId = resId;
        this.duration = duration;
        this.activity = activity;
    }

    @Override
    public void run() {
        Toast.makeText(activity, resId, duration).show();
    }
}
