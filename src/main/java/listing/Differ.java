/*
 * Holds the current list under two fields; set updates both together, and only classes of this
 * package can call it.
 */
package listing;

import java.util.Collections;
import java.util.List;

/** The list a ListAdapter shows now (AsyncListDiffer's read-only list), under both names the code reads. */
public final class Differ {
    public List currentList = Collections.emptyList();
    public List f = currentList;

    void set(List list) {
        currentList = list;
        f = list;
    }
}
