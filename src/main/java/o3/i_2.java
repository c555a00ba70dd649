package o3;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import injection.InjectedContextWrapper;

/** A fragment's wrapped context under its shrunk name (see InjectedContextWrapper). */
public final class i_2 extends InjectedContextWrapper {

    public i_2(Context base, Fragment fragment) {
        super(base, fragment);
    }

    public i_2(LayoutInflater inflater, Fragment fragment) {
        super(inflater, fragment);
    }
}
