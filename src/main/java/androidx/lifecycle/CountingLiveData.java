/*
 * Exposes LiveData's pending-post slot, active-observer count and delivery step as plain fields
 * and methods, for PostValueRunnable and LiveDataObserverWrapper.
 */
package androidx.lifecycle;

/**
 * LiveData with the fields its helpers read: a the data lock, f the pending value (NOT_SET = none),
 * c the active observer count, d set while that count changes. e sets the value, c(w) delivers the
 * current value to one observer wrapper when it is active and behind.
 */
public class CountingLiveData extends LiveData<Object> {
    /**
     * A unique sentinel object, so a posted null stays distinct from having no pending value.
     */
    public static final Object NOT_SET = new Object();
    public final Object a = new Object();
    public volatile Object f = NOT_SET;
    public int c;
    public boolean d;

    public void e(Object value) {
        setValue(value);
    }

    public void c(LiveDataObserverWrapper wrapper) {
        // Example: an active wrapper with c -1 and data version 2 gets the value and c becomes 2;
        // a second call then returns early.
        if (!wrapper.b || wrapper.c >= getVersion()) {
            return;
        }
        wrapper.c = getVersion();
        wrapper.a.onChanged(getValue());
    }
}
