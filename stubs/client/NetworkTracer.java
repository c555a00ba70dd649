// Stand-in for the AdMob SDK (not the real library): network tracing is off.
package client;

import common.RequestInfo;

public final class NetworkTracer {
    public static boolean isEnabled() {
        return false;
    }

    public void record(String event, RequestInfo info) {
    }
}
