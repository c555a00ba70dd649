// Stand-in for the AdMob SDK (not the real library): a network request (never sent here).
package ads;

import java.util.HashMap;
import java.util.Map;

import client.NetworkTracer;
import com.google.android.gms.internal.ads.N3_2;
import common.RequestCallback;

public final class AdRequest {
    private final HashMap headers;

    public AdRequest(int method, String url, ResponseFuture future, RequestCallback callback, byte[] body, HashMap headers, NetworkTracer tracer) {
        this.headers = headers;
    }

    public Map getHeaders() throws N3_2 {
        return headers == null ? new HashMap() : headers;
    }
}
