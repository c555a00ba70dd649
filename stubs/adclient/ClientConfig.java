// Stand-in for the AdMob SDK (not the real library).
package adclient;

public final class ClientConfig {
}
