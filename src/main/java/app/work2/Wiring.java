/*
 * A mutable holder for two wired objects. The one-argument constructor fills only owner and the
 * two-argument one fills only first and second. Any field not set stays null until assigned.
 */
package app.work2;

/**
 * A pair of slots the main screen wires together: the punctuation bar's RecyclerView and its
 * adapter, or the view model key set and component builder of the activity's wiring.
 */
public final class Wiring {
    public Object owner;
    public Object first;
    public Object second;

    public Wiring(Object owner) {
        this.owner = owner;
    }

    public Wiring(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
