// Stand-in for the AdMob SDK (not the real library): the ads service (nothing runs here).
package adclient;

public final class AdService {
}
