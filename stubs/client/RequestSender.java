// Stand-in for the AdMob SDK (not the real library): sends nothing (no network).
package client;

public final class RequestSender {
    public RequestSender(Object target) {
    }

    public void send(String message) {
    }
}
