// Stand-in for the AdMob SDK (not the real library): an offline store (empty here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

public final class ju {
    public static ju g(Context context) {
        return new ju();
    }

    public void h() throws IOException {
    }
}
