/*
 * Two string builders; checkedMessage also runs Kotlin's non-null parameter check under the given
 * name.
 */
package app.text;

import kotlin.jvm.internal.Intrinsics;

/**
 * String helpers for messages: checkedMessage builds "prefix + value" and checks it, non-null, as
 * the named parameter.
 */
public final class Messages {
    public static String checkedMessage(String prefix, Object value, String name) {
        String message = prefix + value;
        Intrinsics.checkNotNullParameter(message, name);
        return message;
    }

    /** message builds "prefix + value + suffix". */
    public static String message(int value, String prefix, String suffix) {
        // Plain concatenation: message(3, "Item ", " of 5") gives "Item 3 of 5".
        return prefix + value + suffix;
    }
}
