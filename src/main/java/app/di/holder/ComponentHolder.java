/*
 * Builds the activity's objects by hand. getWiring makes an ActivityComponent from the owner's
 * application context and turns its factory parts into a Wiring. inject sets the activity's notes
 * presenter. owner must be a Context for getWiring and a ViewModelStoreOwner for createProvider.
 */
package app.di.holder;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import app.activity.HostActivity;

import app.di.WiringEntryPoint;
import app.listeners.FragmentComponentImpl;
import app.listeners.WiringProvider;
import app.notes2.NoteController;
import app.work2.ViewModelFactoryParts;
import app.work2.Wiring;

import com.valrelin.emic.EmicActivity;

/**
 * The activity's hand-made wiring: it creates the app's objects and hands them in (the notes
 * controller with its repositories into EmicActivity, the view models through the factory's
 * builder). For an activity, owner is the activity and delegate its retained holder.
 */
public final class ComponentHolder implements WiringEntryPoint, WiringProvider {
    public final Object owner;
    public final Object delegate;

    public ComponentHolder(Object activity) {
        // The single-argument form nests a second holder whose owner and delegate are both the
        // activity, and uses it as this holder's delegate.
        this(activity, new ComponentHolder(activity, activity));
    }

    public ComponentHolder(Object owner, Object delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    public static ViewModelProvider createProvider(Object owner, HostActivity host) {
        // owner must be a ViewModelStoreOwner, or the cast throws. The provider uses the owner's
        // store and its default factory.
        return new ViewModelProvider((ViewModelStoreOwner) owner);
    }

    public Object generatedComponent() {
        return this;
    }

    @Override
    public Wiring getWiring() {
        // Each call builds a new component, so callers get fresh parts rather than a shared
        // instance.
        ViewModelFactoryParts parts = new FragmentComponentImpl.ActivityComponent(((Context) owner).getApplicationContext())
                .viewModelFactoryParts();
        return new Wiring(parts.keys, parts.componentBuilder);
    }

    public void inject(EmicActivity activity) {
        // Only notesPresenter is set, using a controller from NoteController.create().
        activity.notesPresenter = NoteController.create();
    }
}
