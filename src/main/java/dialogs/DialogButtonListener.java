/*
 * Dialog click listener that reads two text fields when clicked and passes their texts to a
 * two-argument function.
 */
package dialogs;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.functions.Function2;

/** A dialog button that hands the texts of two fields to a function. */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final Function2 function;
    public final EditText first;
    public final EditText second;
    public final int kind;

    public DialogButtonListener(Function2 function, EditText first, EditText second, int kind) {
        this.function = function;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // String.valueOf copies each Editable into a String, and the first field's text is the
        // first argument. Which button was clicked is not checked.
        function.invoke(String.valueOf(first.getText()), String.valueOf(second.getText()));
    }
}
