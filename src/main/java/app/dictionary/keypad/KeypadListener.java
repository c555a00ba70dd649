/*
 * Passes the clicked view's id to the keypad. kind is only stored.
 */
package app.dictionary.keypad;

import android.view.View;

/** A click listener that hands a key's id to the keypad. */
public final class KeypadListener implements View.OnClickListener {
    public final int kind;
    public final KeypadController keypad;

    public KeypadListener(int kind, KeypadController keypad) {
        this.kind = kind;
        this.keypad = keypad;
    }

    @Override
    public void onClick(View view) {
        keypad.onKeyClicked(view.getId());
    }
}
