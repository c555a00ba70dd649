/*
 * Static, non-instantiable forwarder for the context fix flag.
 */
package contextfix;

import android.content.Context;

/** The fragment context fix flag: off, so a detached fragment has no context. */
public final class GetContextFix {

    private GetContextFix() {
    }

    public static boolean isDisabled(Context context) {
        // The answer comes from util.CommonUtils for the given context.
        return util.CommonUtils.isContextFixDisabled(context);
    }
}
