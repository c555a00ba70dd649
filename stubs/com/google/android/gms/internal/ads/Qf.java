// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.media.AudioManager;

public final class Qf {
    public static final C8 k = new C8("");

    public static AudioManager u(Context context) {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static void q(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }
}
