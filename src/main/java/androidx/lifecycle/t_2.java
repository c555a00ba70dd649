package androidx.lifecycle;

/** A LifecycleEventObserver receiving a(owner, event). */
public interface t_2 extends LifecycleEventObserver {
    void a(v_2 source, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        a((v_2) source, n_2.valueOf(event.name()));
    }
}
