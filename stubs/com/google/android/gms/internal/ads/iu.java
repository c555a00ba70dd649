// Stand-in for the AdMob SDK (not the real library): an offline store (empty here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

public final class iu {
    public static iu g(Context context) {
        return new iu();
    }

    public void h() throws IOException {
    }

    public void d(boolean cleared) {
    }
}
