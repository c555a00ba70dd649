/*
 * Walks base contexts until it meets an Activity; since an Activity is itself a ContextWrapper, it
 * is tested inside the loop.
 */
package injection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Finds the activity under a chain of context wrappers. */
public final class ContextLookup {

    private ContextLookup() {
    }

    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Null when the chain ends without an activity.
        return null;
    }
}
