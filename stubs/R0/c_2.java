// Stand-in for the AdMob SDK (not the real library): a custom-tabs intent.
package R0;

import android.content.Intent;
import android.os.Bundle;

public final class c_2 {
    public final Intent intent;
    public final Bundle options;

    public c_2(Intent intent, int kind, Bundle options) {
        this.intent = intent;
        this.options = options;
    }
}
