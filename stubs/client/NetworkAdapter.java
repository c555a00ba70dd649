// Stand-in for the AdMob SDK (not the real library).
package client;

public final class NetworkAdapter {
}
