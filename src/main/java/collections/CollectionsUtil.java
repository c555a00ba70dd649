package collections;

import java.util.ArrayList;
import java.util.Collection;

/** kotlin.collections' toMutableList: a new ArrayList of the elements. */
public final class CollectionsUtil {

    public static ArrayList toMutableList(Collection collection) {
        return new ArrayList(collection);
    }
}
