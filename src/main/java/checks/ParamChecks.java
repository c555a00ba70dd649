package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's parameter check under the name the ad code uses. */
public final class ParamChecks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
