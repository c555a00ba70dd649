package L3;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under its R8 name: the two members the app calls. */
public final class l_2 {

    public static CharSequence g0(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static boolean W(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }
}
