// Stand-in for the AdMob SDK (not the real library).
package common;

import ads.ResponseFuture;

public final class RequestCallback {
    public RequestCallback(String url, int kind, ResponseFuture future) {
    }
}
