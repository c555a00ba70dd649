// Stand-in for the AdMob SDK (not the real library): connection-failure listener.
package api;

public interface FailureListener {
}
