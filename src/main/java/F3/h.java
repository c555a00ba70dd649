package F3;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under its shrunk name: e checks a parameter, d an expression value. */
public final class h {
    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
