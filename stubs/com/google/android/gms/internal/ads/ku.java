// Stand-in for the AdMob SDK (not the real library): an offline store (empty here).
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.io.IOException;

public final class ku {
    public static ku d(Context context) {
        return new ku();
    }

    public void g() throws IOException {
    }
}
