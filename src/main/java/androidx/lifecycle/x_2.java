package androidx.lifecycle;

/** LifecycleRegistry: d moves to an event's state, a adds and f removes an observer. */
public class x_2 extends LifecycleRegistry {
    public x_2(v_2 owner) {
        super(owner);
    }

    public void d(n_2 event) {
        handleLifecycleEvent(event.event);
    }

    public void a(t_2 observer) {
        addObserver(observer);
    }

    public void f(t_2 observer) {
        removeObserver(observer);
    }
}
