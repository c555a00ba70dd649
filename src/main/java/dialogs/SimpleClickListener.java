/*
 * Dialog click listener that closes the dialog.
 */
package dialogs;

import android.content.DialogInterface;

/** Dialog button that only closes the dialog. kind is the caller's tag only. */
public final class SimpleClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public SimpleClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismisses the dialog the click came from, whichever button was pressed.
        dialog.dismiss();
    }
}
