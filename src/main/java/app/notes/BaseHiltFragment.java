/*
 * Gives the fragment a wrapped context and layout inflater, and runs a one-time injection step
 * when the fragment is attached. getContext and both onAttach overloads go through initContext,
 * which builds a single FragmentContextWrapper and sets contextInjected from GetContextFix.
 * onAttach(Activity) also checks that a repeat attach uses the same activity the existing wrapper
 * resolves to. The injected2 flag makes inject run its body once, however many times the fragment
 * attaches.
 */
package app.notes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import preconditions.Preconditions;

import contextfix.GetContextFix;

import injection.ContextLookup;
import injection.FragmentContextWrapper;

import app.file.ui.BaseFileFragment;

/**
 * Hilt base for {@link NotesFragment}: supplies the wrapped fragment context
 * and runs injection once the fragment is attached.
 */
public abstract class BaseHiltFragment extends BaseFileFragment {
    public FragmentContextWrapper hiltContext;
    public boolean contextInjected;
    public boolean injected2 = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned around a new FragmentContextWrapper, so views inflated by this
        // fragment see the wrapped context rather than the host's plain one.
        return inflater.cloneInContext(
                new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Null comes back only while there is no host context and contextInjected is false. Once
        // contextInjected is true, the cached wrapper is returned even when super.getContext() is
        // null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return hiltContext;
    }

    public final void initContext() {
        // The wrapper is built at most once, so later host contexts are ignored.
        // onAttach(Activity) therefore asserts that the activity has not changed.
        if (hiltContext == null) {
            hiltContext = new FragmentContextWrapper(super.getContext(), this);
            contextInjected = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when there is no wrapper yet, or when the wrapper's activity
        // is the one now attaching.
        Preconditions.checkState(hiltContext == null || ContextLookup.findActivity(hiltContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }

    @Override
    public final void onAttach(Context savedInstanceState) {
        super.onAttach(savedInstanceState);
        initContext();
        inject();
    }

    @Override
    public final void inject() {
        // Setting the flag before the body means a second attach skips the cast work entirely.
        if (!injected2) {
            injected2 = true;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            NotesFragment fragment = (NotesFragment) this;
        }
    }

}
