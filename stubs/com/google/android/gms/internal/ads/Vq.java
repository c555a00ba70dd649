// Stand-in for the AdMob SDK (not the real library): an ad config read from JSON.
package com.google.android.gms.internal.ads;

import android.util.JsonReader;

import java.io.IOException;

public final class Vq {
    public Vq(JsonReader reader) throws IOException {
        reader.skipValue();
    }
}
