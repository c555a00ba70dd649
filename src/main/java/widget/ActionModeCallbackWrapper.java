/*
 * Wraps an action mode callback so that every create, prepare, click and destroy call reaches the
 * wrapped one with the same arguments, and its result is returned unchanged; textView is kept
 * alongside it.
 */
package widget;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

/**
 * The action mode callback wrapper of androidx.core's TextViewCompat (private there): every call
 * goes to the wrapped callback.
 */
public final class ActionModeCallbackWrapper implements ActionMode.Callback {
    /**
     * Receives every call; a null here fails on the first callback.
     */
    public final ActionMode.Callback wrappedCallback;
    public final TextView textView;

    public ActionModeCallbackWrapper(ActionMode.Callback callback, TextView textView) {
        this.wrappedCallback = callback;
        this.textView = textView;
    }

    /**
     * Returning the wrapped result keeps that callback's decision on whether the mode starts.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return wrappedCallback.onCreateActionMode(mode, menu);
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return wrappedCallback.onPrepareActionMode(mode, menu);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return wrappedCallback.onActionItemClicked(mode, item);
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        wrappedCallback.onDestroyActionMode(mode);
    }
}
