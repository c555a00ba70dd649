// Stand-in for the AdMob SDK (not the real library): errorReporter records nothing here.
package adruntime;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();
    public final AdRuntime errorReporter = this;

    public void report(String where, Throwable error) {
    }
}
