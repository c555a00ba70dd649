package o3;

import android.app.Activity;
import android.content.Context;

import injection.ContextLookup;

/** The activity under a wrapped context (c). */
public final class h {

    private h() {
    }

    public static Activity c(Context context) {
        return ContextLookup.findActivity(context);
    }
}
