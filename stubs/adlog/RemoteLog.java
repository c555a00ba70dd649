// Stand-in for the AdMob SDK's logger (not the real library).
package adlog;

import android.util.Log;

public final class RemoteLog {
    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
