package fragments;

import androidx.preference.PreferenceFragmentCompat;

import j.i_2;

/** The preference screen base of the settings (through InterstitialFragment). */
public abstract class BaseFragment extends PreferenceFragmentCompat {

    public i_2 getHostActivity() {
        return (i_2) requireActivity();
    }

    /** onCreatePreferences hands on to T(), which subclasses override. */
    @Override
    public void onCreatePreferences(android.os.Bundle savedInstanceState, String rootKey) {
        T();
    }

    public void T() {
    }

    public final i_2 N() {
        return (i_2) requireActivity();
    }

    public final android.content.Context O() {
        return requireContext();
    }

    public final i_2 i() {
        return (i_2) getActivity();
    }
}
