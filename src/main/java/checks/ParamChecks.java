/*
 * A single static forwarder to Kotlin's parameter null check.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter null check (Intrinsics.checkNotNullParameter), as the ad callbacks call it. */
public final class ParamChecks {
    public static void checkParameter(Object value, String name) {
        // Throws when value is null, naming name in the message; otherwise it does nothing.
        Intrinsics.checkNotNullParameter(value, name);
    }
}
