// Stand-in for the AdMob SDK (not the real library): the common part of a server response.
package com.google.android.gms.internal.ads;

import android.util.JsonReader;

import java.io.IOException;

public final class Xq {
    public long s;
    public long t;

    public Xq(JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
