// Stand-in for the AdMob SDK's MobileAds initialiser (not the real library): initialisation completes
// at once and reports every listener on the main looper.
package adsclient;

import android.content.Context;

import java.util.ArrayList;

import adsdk.AdStandIn;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Initialisation here only sets the flags and posts an empty status to each queued listener on the
 * main looper; unlike the SDK, it starts no adapters or services and reaches no network.
 */
public final class AdsInitializer {
    private static AdsInitializer instance;
    public final Object lock = new Object();
    public final Object settingsLock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public SettingManager settingManager;

    public static synchronized AdsInitializer getInstance() {
        if (instance == null) {
            instance = new AdsInitializer();
        }
        return instance;
    }

    public InitializationStatus getStatus() {
        return new InitializationStatus();
    }

    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager();
        }
    }

    public void initializeOnCallingThread() {
        ArrayList<OnInitializationCompleteListener> done;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            done = new ArrayList<>(listeners);
            listeners.clear();
        }
        InitializationStatus status = getStatus();
        AdStandIn.post(() -> {
            for (OnInitializationCompleteListener listener : done) {
                listener.onInitializationComplete(status);
            }
        });
    }
}
