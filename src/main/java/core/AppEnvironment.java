/*
 * Holds one application context for the view models.
 */
package core;

import android.content.Context;

/** The application context handed to the view models. */
public final class AppEnvironment {
    public final Context context;

    public AppEnvironment(Context context) {
        // Keeps the application context rather than the given one, so no activity is retained.
        // context must be non-null.
        this.context = context.getApplicationContext();
    }
}
