/*
 * A lighter form of BaseDialogFragment that only redirects view creation and keeps the dialog
 * reference, leaving every other lifecycle step to DialogFragment.
 */
package app.fragment.callback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import app.activity.BaseActivity;

/** A DialogFragment whose subclasses build their view in onCreateView(inflater, container). */
public abstract class DialogHostFragment extends DialogFragment {
    public Dialog dialog;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // savedInstanceState is dropped here, so the two-argument overload never sees it; by
        // default that overload returns null.
        return onCreateView(inflater, container);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view, so dialog is non-null only between onCreateDialog and
        // onDestroyView.
        dialog = null;
    }

    public final BaseActivity getHostActivity() {
        return (BaseActivity) requireActivity();
    }
}
