/*
 * Two small static helpers with no state.
 */
package util;

import android.content.Context;

import kotlin.ResultKt;

/** Kotlin's Result check, and the fragment context fix flag (off: a detached fragment has no context). */
public final class CommonUtils {

    private CommonUtils() {
    }

    /**
     * Throws the exception held by a failed Kotlin Result; any other value returns quietly.
     */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static boolean isContextFixDisabled(Context context) {
        // Always false, whatever context is passed.
        return false;
    }
}
