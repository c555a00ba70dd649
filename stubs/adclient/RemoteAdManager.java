// Stand-in for the AdMob SDK (not the real library).
package adclient;

public final class RemoteAdManager {
    public boolean immersive;

    public void setEnabled(boolean immersive) {
        this.immersive = immersive;
    }
}
