/*
 * Injects the activity's dependencies the first time its context becomes available.
 */
package app.listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.valrelin.emic.EmicActivity;

/** Once the activity has its context, its wiring hands in what it needs (once). */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final EmicActivity activity;
    public final int kind;

    public ContextAvailableListener(EmicActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.isInjected) {
            // The flag lives on the activity and is set before inject runs, so a later
            // context-available call, even from another listener instance, skips the component.
            activity.isInjected = true;
            activity.getComponent().inject(activity);
        }
    }
}
