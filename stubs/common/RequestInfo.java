// Stand-in for the AdMob SDK (not the real library).
package common;

import java.util.Map;

public final class RequestInfo {
    public RequestInfo(String url, String method, Map headers, byte[] body, int kind, boolean done) {
    }
}
