package app.fragment.callback;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import app.activity.BaseActivity;

/**
 * A DialogFragment whose lifecycle steps subclasses override under short names: z onCreate,
 * A onCreateView, K onViewCreated, G onResume, F onPause, J onStop, B onDestroy.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    public Dialog q0;
    public boolean M_2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        z(savedInstanceState);
    }

    public void z(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** The dialog has no title bar: the layout carries its own. */
    public void V() {
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return A(inflater, container);
    }

    public View A(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        K(view, savedInstanceState);
    }

    public void K(View view, Bundle savedInstanceState) {
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        q0 = super.onCreateDialog(savedInstanceState);
        return q0;
    }

    @Override
    public void onResume() {
        super.onResume();
        G();
    }

    public void G() {
    }

    @Override
    public void onPause() {
        super.onPause();
        F();
    }

    public void F() {
    }

    @Override
    public void onStop() {
        J();
    }

    public void J() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        B();
    }

    public void B() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        q0 = null;
    }

    /** Closes the dialog. */
    public void T(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) dismissAllowingStateLoss(); else dismiss();
    }

    public final BaseActivity N() {
        return (BaseActivity) requireActivity();
    }

    public final android.content.Context O() {
        return requireContext();
    }

    public final BaseActivity i() {
        return (BaseActivity) getActivity();
    }
}
