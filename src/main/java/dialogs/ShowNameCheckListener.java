/*
 * Check-change listener that fills or clears a name field and reports the new checked state.
 */
package dialogs;

import android.widget.CompoundButton;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

/**
 * The "show name" checkbox of the name dialogs: checked puts the name into the field, unchecked
 * clears it; the choice is handed to the function (which stores it). kind is the caller's tag only.
 */
public final class ShowNameCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final EditText editText;
    public final String name;
    public final Function1 function;
    public final int kind;

    public ShowNameCheckListener(EditText editText, String name, Function1 function, int kind) {
        this.editText = editText;
        this.name = name;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // A null name also leaves the field empty, because TextView shows null as empty text.
        editText.setText(checked ? name : "");
        // Runs after the field is updated and receives the checked state boxed as a Boolean.
        function.invoke(checked);
    }
}
