package androidx.lifecycle;

/** A lifecycle owner whose lifecycle is the registry g(). */
public interface v_2 extends LifecycleOwner {
    x_2 g();

    @Override
    default Lifecycle getLifecycle() {
        return g();
    }
}
