// Stand-in for the AdMob SDK (not the real library): its logger.
package adlog;

public final class AdLog {
    public static void error(String message, Throwable error) {
        android.util.Log.e("Ads", message, error);
    }
}
