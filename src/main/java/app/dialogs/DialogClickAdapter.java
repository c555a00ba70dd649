/*
 * Runs one function per dialog click. A Function1 receives which, the chosen index or button
 * constant, and a Function0 is called without it. Any other type fails the cast. Only kind 9
 * dismisses the dialog here, after its Function1 has run.
 */
package app.dialogs;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Dialog button or choice listener that runs a function (a Function1 gets the chosen index). */
public final class DialogClickAdapter implements DialogInterface.OnClickListener {
    public final Object function;
    public final int kind;

    public DialogClickAdapter(Object function, int kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (function instanceof Function1) {
            ((Function1) function).invoke(which);
            // Kind 9, the sort order choice, closes once a choice is made.
            if (kind == 9) {
                dialog.dismiss();
            }
        } else {
            ((Function0) function).invoke();
        }
    }
}
