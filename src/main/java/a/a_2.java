package a;

import android.content.Context;

/** The fragment context fix flag (D): off, so a detached fragment has no context. */
public final class a_2 {

    private a_2() {
    }

    public static boolean D(Context context) {
        return util.CommonUtils.isContextFixDisabled(context);
    }
}
