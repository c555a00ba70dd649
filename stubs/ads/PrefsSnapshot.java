// Stand-in for the AdMob SDK (not the real library).
package ads;

import java.util.HashMap;

public final class PrefsSnapshot {
    public final HashMap keyMap;

    public PrefsSnapshot(HashMap keyMap) {
        this.keyMap = keyMap;
    }
}
