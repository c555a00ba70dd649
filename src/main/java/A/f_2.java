package A;

import kotlin.jvm.internal.Intrinsics;

/** Outlined string helpers: s builds "prefix + value" for a message parameter (the log is gone). */
public final class f_2 {
    public static String s(String prefix, Object value, String name) {
        String message = prefix + value;
        Intrinsics.checkNotNullParameter(message, name);
        return message;
    }

    /** k builds "prefix + value + suffix". */
    public static String k(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
