// Stand-in for the AdMob SDK (not the real library): creates the ads service.
package adclient;

import android.content.Context;

public final class ClientTask {
    public ClientTask(ClientConfig config, Context context, Object helper) {
    }

    public Object run(Context context, boolean remote) {
        return new AdService();
    }
}
