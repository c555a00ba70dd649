/*
 * Builds and shows a one-button alert dialog from an optional title resource and an optional
 * message.
 */
package dialogs;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

/** Small alert dialogs of the main screen: a title and/or a message with an OK button. */
public final class ComponentFactory {
    private ComponentFactory() {
    }

    public static void showDialog(Activity activity, Integer titleRes, String message, int kind) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Either part may be null. With both null the dialog shows only its OK button, which
        // dismisses it through SimpleClickListener.
        if (titleRes != null) {
            builder.setTitle(titleRes);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        builder.setPositiveButton(android.R.string.ok, new SimpleClickListener(kind));
        builder.show();
    }
}
