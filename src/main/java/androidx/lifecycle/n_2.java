package androidx.lifecycle;

/** Lifecycle.Event under its shrunk name; event is the real one. */
public enum n_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY;

    public final Lifecycle.Event event = Lifecycle.Event.valueOf(name());
}
