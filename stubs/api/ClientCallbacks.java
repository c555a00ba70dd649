// Stand-in for the AdMob SDK (not the real library): connection callbacks.
package api;

public interface ClientCallbacks {
}
