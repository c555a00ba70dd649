package collection;

import java.util.List;

import kotlin.collections.ArraysKt;

/** kotlin.collections array helpers the app calls. */
public final class ArrayConversions {

    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}
