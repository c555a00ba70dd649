/*
 * Wraps a base context and remembers the fragment it belongs to; every other call is delegated to
 * the base context by ContextWrapper.
 */
package injection;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** A fragment's context, wrapped so the views it inflates belong to that fragment. */
public class InjectedContextWrapper extends ContextWrapper {
    public final Fragment fragment;

    public InjectedContextWrapper(Context base, Fragment fragment) {
        super(base);
        this.fragment = fragment;
    }

    public InjectedContextWrapper(LayoutInflater inflater, Fragment fragment) {
        // The inflater's own context becomes the base.
        this(inflater.getContext(), fragment);
    }
}
