package collection;

import java.util.ArrayList;
import java.util.Collection;

/** kotlin.collections toMutableList, typed as the ArrayList it returns. */
public final class IterableConversions {

    public static <T> ArrayList<T> toMutableList(Collection<? extends T> collection) {
        return new ArrayList<>(collection);
    }
}
