// Stand-in for the AdMob SDK (not the real library): a flag value; the two switches are off.
package com.google.android.gms.internal.ads;

public final class C8 {
    public static final C8 a = new C8(Boolean.FALSE);
    public static final C8 b = new C8(Boolean.FALSE);
    private final Object value;

    public C8(Object value) {
        this.value = value;
    }

    public Object s() {
        return value;
    }
}
