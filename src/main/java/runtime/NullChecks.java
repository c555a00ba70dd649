/*
 * Static forwards to Kotlin's Intrinsics; each throws NullPointerException naming the parameter or
 * expression when value is null, and otherwise returns.
 */
package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks of parameters and expression values (Intrinsics). */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
