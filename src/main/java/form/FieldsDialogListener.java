/*
 * Dialog click listener that reads a key field and a value field when clicked and passes both
 * texts to a function.
 */
package form;

import android.content.DialogInterface;
import android.widget.EditText;

import kotlin.jvm.functions.Function2;

/** Dialog button that hands the texts of a key field and a value field to a function. */
public final class FieldsDialogListener implements DialogInterface.OnClickListener {
    public final Function2 function;
    public final EditText keyField;
    public final EditText valueField;
    public final int kind;

    public FieldsDialogListener(Function2 function, EditText keyField, EditText valueField, int kind) {
        this.function = function;
        this.keyField = keyField;
        this.valueField = valueField;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The key text is the first argument and the value text the second. String.valueOf copies
        // each Editable, so later edits don't affect them.
        function.invoke(String.valueOf(keyField.getText()), String.valueOf(valueField.getText()));
    }
}
