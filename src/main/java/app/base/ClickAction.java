/*
 * Runs a no-argument callback on click and ignores the clicked view. kind is only stored.
 */
package app.base;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A click listener that runs its no-argument callback (the counterpart of LongClickAction).
 */
public final class ClickAction implements View.OnClickListener {
    public final int kind;
    public final Function0 callback;

    public ClickAction(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        callback.invoke();
    }
}
