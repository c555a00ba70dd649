// Stand-in for the AdMob SDK (not the real library).
package tasks;

public abstract class BackgroundTask implements Runnable {
}
