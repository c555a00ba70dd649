// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

public final class Yq extends Exception {
    public Yq(String message, Throwable cause) {
        super(message, cause);
    }
}
