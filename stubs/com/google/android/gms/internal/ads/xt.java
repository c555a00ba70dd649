// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

public final class xt {
    public static void g(String name, int value) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative");
        }
    }

    public static boolean i(String value) {
        return value == null || value.isEmpty();
    }
}
