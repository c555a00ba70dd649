// Stand-in for the AdMob SDK (not the real library).
package com.google.android.gms.internal.ads;

import org.json.JSONObject;

public final class br {
    public br(String name, JSONObject info) {
    }
}
