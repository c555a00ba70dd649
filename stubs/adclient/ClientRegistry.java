// Stand-in for the AdMob SDK (not the real library).
package adclient;

public final class ClientRegistry {
    public static final ClientRegistry instance = new ClientRegistry();
    public final ClientConfig factory = new ClientConfig();
}
