// Stand-in for the AdMob SDK (not the real library).
package client;

public final class Logger {
    public static void log(String message) {
        android.util.Log.d("Ads", String.valueOf(message));
    }
}
