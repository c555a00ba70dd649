/*
 * Preference fragment base that gives typed access to its BaseActivity host and a hook for adding
 * preferences.
 */
package fragments;

import androidx.preference.PreferenceFragmentCompat;

import app.activity.BaseActivity;

/** The preference screen base of the settings (through InterstitialFragment). */
public abstract class BaseFragment extends PreferenceFragmentCompat {

    public BaseActivity getHostActivity() {
        // Throws IllegalStateException when detached, or ClassCastException when the host isn't a
        // BaseActivity.
        return (BaseActivity) requireActivity();
    }

    /** onCreatePreferences hands on to addPreferences(), which subclasses override. */
    @Override
    public void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
        // savedInstanceState and rootKey are not passed on.
        addPreferences();
    }

    public void addPreferences() {
    }

    public final BaseActivity getBaseActivity() {
        // Unlike getHostActivity, this returns null when detached instead of throwing.
        return (BaseActivity) getActivity();
    }
}
