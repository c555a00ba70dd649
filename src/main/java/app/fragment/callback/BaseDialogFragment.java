/*
 * Routes DialogFragment's lifecycle callbacks to plain hook methods, which subclasses override
 * instead. onCreate and onStop hand the whole call to create and stop, and those two call the
 * superclass themselves. The other callbacks call the superclass first and then the empty hook.
 * The dialog field holds the dialog made in onCreateDialog until the view is destroyed.
 */
package app.fragment.callback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import app.activity.BaseActivity;

/**
 * A DialogFragment whose lifecycle steps subclasses override: create (onCreate), createView
 * (onCreateView), viewCreated (onViewCreated), resume, pause, stop and destroy (onDestroy).
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public Dialog dialog;
    public boolean called;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        create(savedInstanceState);
    }

    /**
     * An override must call super.create, or DialogFragment.onCreate never runs and the fragment
     * manager throws SuperNotCalledException.
     */
    public void create(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** The dialog has no title bar: the layout carries its own. */
    public void setNoTitleStyle() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated(view, savedInstanceState);
    }

    public void viewCreated(View view, Bundle savedInstanceState) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        resume();
    }

    public void resume() {
    }

    @Override
    public void onPause() {
        super.onPause();
        pause();
    }

    public void pause() {
    }

    @Override
    public void onStop() {
        stop();
    }

    /**
     * The same rule as create: an override that skips super.stop leaves onStop without its
     * superclass call.
     */
    public void stop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroy();
    }

    public void destroy() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dialog = null;
    }

    /** Closes the dialog. */
    public void close(boolean allowStateLoss, boolean fromOnDismiss) {
        // dismiss fails once the activity has saved its state; dismissAllowingStateLoss still
        // closes, but the dismissal may be lost on restore.
        if (allowStateLoss) dismissAllowingStateLoss(); else dismiss();
    }

    public final BaseActivity getHostActivity() {
        return (BaseActivity) requireActivity();
    }

    public final BaseActivity getBaseActivity() {
        // Returns null when the fragment is not attached, where getHostActivity throws; both throw
        // ClassCastException if the host is not a BaseActivity.
        return (BaseActivity) getActivity();
    }
}
