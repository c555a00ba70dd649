// Stand-in for the AdMob SDK (not the real library).
package adsclient;

public final class InitRunnable implements Runnable {
    public final AdsInitializer initializer;

    public InitRunnable(AdsInitializer initializer, int kind) {
        this.initializer = initializer;
    }

    @Override public void run() {
        initializer.initializeOnCallingThread();
    }
}
