package app.notes;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import preconditions.Preconditions;

import app.file.ui.BaseFileFragment;

/**
 * Hilt base for {@link NotesFragment}: supplies the wrapped fragment context
 * and runs injection once the fragment is attached.
 */
public abstract class BaseHiltFragment extends BaseFileFragment {
    public o3.i_2 hiltContext;
    public boolean contextInjected;
    public boolean injected2 = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(
                new o3.i_2(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Before attachment, with no injected context yet, this returns null instead of wrapping a
        // null base context.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return hiltContext;
    }

    public final void initContext() {
        if (hiltContext == null) {
            hiltContext = new o3.i_2(super.getContext(), this);
            contextInjected = a.a_2.D(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, or when the existing wrapper still resolves to this same
        // activity. A fragment re-attached to another activity fails here.
        Preconditions.checkState(hiltContext == null || o3.h.c(hiltContext) == activity,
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
        // Both x and y call this; the flag limits the body to one run per instance.
        if (!injected2) {
            injected2 = true;
            GeneratedComponent component = (GeneratedComponent) generatedComponent();
            NotesFragment fragment = (NotesFragment) this;
        }
    }

}
