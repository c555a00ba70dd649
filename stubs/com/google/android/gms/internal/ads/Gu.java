// Stand-in for the AdMob SDK (not the real library): a one-character separator.
package com.google.android.gms.internal.ads;

public final class Gu {
    public final char c;

    public Gu(char c) {
        this.c = c;
    }
}
