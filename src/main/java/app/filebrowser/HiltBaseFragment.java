/*
 * Base fragment that wraps its context in a FragmentContextWrapper, hands out layout inflaters
 * bound to that wrapper, and runs a one-time injection step on attach. Both onAttach overloads
 * first create the wrapper and then call inject. The Activity overload also checks that an
 * existing wrapper belongs to the same activity. getContext returns the wrapper and creates it on
 * demand.
 */
package app.filebrowser;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import contextfix.GetContextFix;
import app.file.ui.BaseFileFragment;
import injection.ContextLookup;
import injection.FragmentContextWrapper;
import preconditions.Preconditions;

public abstract class HiltBaseFragment extends BaseFileFragment {

    public FragmentContextWrapper injectedContext2;
    public boolean contextInjected;

    public boolean injectionDone = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning keeps the inflater's settings but binds the clone to a wrapper built from the
        // inflater and this fragment.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final void inject() {
        // Thanks to this flag, repeated attaches perform the casts only once.
        if (!injectionDone) {
            injectionDone = true;
            // Nothing is injected; the component and the fragment only have to be of the expected types.
            FileBrowserFragmentInjector injector = (FileBrowserFragmentInjector) generatedComponent();
            FileBrowserFragment fragment = (FileBrowserFragment) this;
            injector.getClass();
        }
    }

    /**
     * Returns the wrapped context, or null while the fragment has no context and the
     * context fix is not disabled.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initContext();
        return injectedContext2;
    }

    public final void initContext() {
        // The wrapper is created once and reused by later attaches, which is why
        // onAttach(Activity) checks that it still resolves to the same activity.
        if (injectedContext2 == null) {
            Context context = super.getContext();
            injectedContext2 = new FragmentContextWrapper(context, this);
            contextInjected = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                injectedContext2 == null || ContextLookup.findActivity(injectedContext2) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContext();
        inject();
    }


    @Override
    public final void onAttach(Context activity) {
        super.onAttach(activity);
        initContext();
        inject();
    }

}
