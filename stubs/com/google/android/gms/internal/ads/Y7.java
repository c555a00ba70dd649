// Stand-in for the AdMob SDK (not the real library): a flag and its default value.
package com.google.android.gms.internal.ads;

public final class Y7 {
    public final Object value;

    public Y7(Object value) {
        this.value = value;
    }
}
