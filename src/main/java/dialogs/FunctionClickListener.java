/*
 * Dialog click listener that runs a no-argument function.
 */
package dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/** Dialog button that runs the function. kind is the caller's tag only. */
public final class FunctionClickListener implements DialogInterface.OnClickListener {
    public final Function0 function;
    public final int kind;

    public FunctionClickListener(Function0 function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button are not inspected, so every button given this listener runs the
        // same function.
        function.invoke();
    }
}
