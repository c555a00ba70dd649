package s3;

import kotlin.collections.CollectionsKt;

/** Kotlin collection helpers: N is collectionSizeOrDefault(iterable, 10). */
public final class k {
    public static int N(Iterable iterable) {
        return CollectionsKt.collectionSizeOrDefault(iterable, 10);
    }
}
