package androidx.lifecycle;

/**
 * LiveData with the fields its helpers read: a the data lock, f the pending value (k = not set),
 * c the active observer count, d set while that count changes. e sets the value, c(w) delivers the
 * current value to one observer wrapper when it is active and behind.
 */
public class C_2 extends LiveData<Object> {
    public static final Object k = new Object();
    public final Object a = new Object();
    public volatile Object f = k;
    public int c;
    public boolean d;

    public void e(Object value) {
        setValue(value);
    }

    public void c(B_2 wrapper) {
        if (!wrapper.b || wrapper.c >= getVersion()) {
            return;
        }
        wrapper.c = getVersion();
        wrapper.a.onChanged(getValue());
    }
}
