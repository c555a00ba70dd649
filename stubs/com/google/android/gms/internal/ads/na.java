// Stand-in for the AdMob SDK (not the real library): a track group (a is its length).
package com.google.android.gms.internal.ads;

public final class na {
    public int a;
}
