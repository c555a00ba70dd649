// Stand-in for the AdMob SDK (not the real library).
package adsetup;

import adclient.AdService;

public final class AdServiceHolder {
    public static AdService service;
}
