/*
 * Dialog click listener that passes one field's text to a one-argument function.
 */
package dialogs;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/** Dialog button that hands the field's text to the function. kind is the caller's tag only. */
public final class TextClickListener implements DialogInterface.OnClickListener {
    public final Function1 function;
    public final EditText editText;
    public final int kind;

    public TextClickListener(Function1 function, EditText editText, int kind) {
        this.function = function;
        this.editText = editText;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The text is read when the button is clicked and copied into a String, so later edits to
        // the field don't reach the function.
        function.invoke(String.valueOf(editText.getText()));
    }
}
