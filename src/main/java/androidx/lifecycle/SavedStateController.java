/*
 * Ties a saved state provider to a lifecycle under key k. attachToLifecycle adds this observer and
 * registers the provider taken from l.a.p, and ON_DESTROY clears m and removes the observer. close
 * does nothing.
 */
package androidx.lifecycle;

public final class SavedStateController implements LifecycleEventObserver, AutoCloseable {
    public final String k;
    public final SavedStateHandleHolder l;
    /**
     * True from attachToLifecycle until ON_DESTROY.
     */
    public boolean m;

    public SavedStateController(final String key0, final SavedStateHandleHolder handleHolder) {
        k = key0;
        this.l = handleHolder;
    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        // On destroy the attached flag is reset and the observer removes itself, so a later attach
        // call is allowed again.
        if (event == Lifecycle.Event.ON_DESTROY) {
            m = false;
            source.getLifecycle().removeObserver(this);
        }

    }

    /**
     * Attaching works at most once: a second call before destroy throws IllegalStateException. The
     * observer is added first, then the provider is registered under key k.
     */
    public final void attachToLifecycle(final androidx.savedstate.SavedStateRegistry registry, final Lifecycle lifecycle) {
        if (!m) {
            m = true;
            lifecycle.addObserver(this);
            // The cast requires p to hold an A_2, otherwise ClassCastException; a null l.a throws
            // NullPointerException.
            final app.fragment.callback.A_2 provider = (app.fragment.callback.A_2) l.a.p;
            // SavedStateRegistry throws IllegalArgumentException if a provider is already
            // registered under k.
            registry.registerSavedStateProvider(k, provider);
            return;
        }
        throw new IllegalStateException("Already attached to lifecycleOwner");
    }

    @Override
    public final void close() {
    }
}
