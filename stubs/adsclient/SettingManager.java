// Stand-in for the AdMob SDK (not the real library).
package adsclient;

public final class SettingManager {
    public void setInitializer(Object initializer) {
    }

    public void setAdapterCreator(Object creator) {
    }
}
