/*
 * Builds a fragment's component lazily from the fragment's context and keeps it for later calls;
 * findActivity just hands on to ContextLookup.
 */
package injection;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.listeners.FragmentComponentImpl;

/** Builds a list screen's component: plain wiring of its view model factory. */
public final class FragmentComponents {
    public final Fragment fragment;
    private FragmentComponentImpl component;

    public FragmentComponents(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        // Created on the first call only; requireContext throws IllegalStateException if the
        // fragment is not attached yet.
        if (component == null) {
            component = new FragmentComponentImpl(fragment.requireContext());
        }
        return component;
    }

    public static Activity findActivity(Context context) {
        return ContextLookup.findActivity(context);
    }
}
