// Stand-in for the AdMob SDK (not the real library): sends a logged event (nowhere here).
package adsutil;

public final class EventSender {
    public EventSender(int eventCode, int kind, Object event) {
    }
}
