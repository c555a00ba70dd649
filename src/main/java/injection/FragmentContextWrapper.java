/*
 * Adds nothing to InjectedContextWrapper; both constructors pass straight through, giving fragment
 * contexts a type of their own that instanceof can test.
 */
package injection;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/** A fragment's wrapped context (see InjectedContextWrapper). */
public final class FragmentContextWrapper extends InjectedContextWrapper {

    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public FragmentContextWrapper(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
