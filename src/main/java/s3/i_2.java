package s3;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/** Kotlin collection helpers: Q is joinTo. */
public final class i_2 {
    public static Appendable Q(Iterable iterable, Appendable buffer, CharSequence separator, CharSequence prefix,
                               CharSequence postfix, int limit, CharSequence truncated, Function1 transform) {
        return CollectionsKt.joinTo(iterable, buffer, separator, prefix, postfix, limit, truncated, transform);
    }
}
