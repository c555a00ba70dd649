// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

public final class HH {
    public HH(int renderer, na group, int index, LH lh, int support, boolean enabled, GH gh) {
    }
}
