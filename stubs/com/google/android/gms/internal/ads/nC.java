// Stand-in for the AdMob SDK (not the real library): an event builder; l is the event.
package com.google.android.gms.internal.ads;

public final class nC {
    public final Object l = new A4();

    public void d() {
    }
}
