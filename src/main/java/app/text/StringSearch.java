/*
 * Thin Java entry points to kotlin.text functions, with arguments reordered where callers pass
 * them differently.
 */
package app.text;

import kotlin.text.StringsKt;

/**
 * The kotlin.text string helpers the app calls, handing on to the Kotlin standard library.
 */
public final class StringSearch {

    public static boolean startsWith(String str, String prefix) {
        // Case-sensitive, since ignoreCase is false.
        return StringsKt.startsWith(str, prefix, false);
    }

    /** A language code matches its slot when it starts with the slot's code. */
    public static boolean matches(String str, String prefix) {
        return startsWith(str, prefix);
    }

    public static boolean isBlank(String str) {
        // True for an empty string or one made only of whitespace.
        return StringsKt.isBlank(str);
    }

    /** indexOf with its arguments in this order (start index, default mask, text, string, ignore case). */
    public static int indexOf(int startIndex, int mask, CharSequence text, String str, boolean ignoreCase) {
        // Returns -1 when str is not found from startIndex on.
        return StringsKt.indexOf(text, str, startIndex, ignoreCase);
    }

    /** Whether delimiter (from 0) matches text at offset, over length chars. */
    public static boolean regionMatches(int thisOffset, int offset, int length, String delimiter, String text, boolean ignoreCase) {
        return StringsKt.regionMatches(delimiter, thisOffset, text, offset, length, ignoreCase);
    }

    public static boolean regionMatchesAt(int offset, int length, CharSequence text, String delimiter, boolean ignoreCase) {
        // Compares delimiter from its first char with text at offset; an out-of-range offset or
        // length gives false, not an exception.
        return StringsKt.regionMatchesImpl(delimiter, 0, text, offset, length, ignoreCase);
    }
}
