/*
 * Runs a no-argument callback on a long click. Returning true consumes the event, so the view does
 * not also perform a click.
 */
package app.base;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A long-click listener that runs its no-argument callback and consumes the long click.
 */
public final class LongClickAction implements View.OnLongClickListener {
    public final int kind;
    public final Function0 callback;

    public LongClickAction(int kind, Function0 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public boolean onLongClick(View view) {
        callback.invoke();
        return true;
    }
}
