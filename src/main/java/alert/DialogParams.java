/*
 * Collects optional dialog content and copies each part that is set onto an AlertDialog.Builder in
 * apply(). Unset parts (icon 0, null message, view or items) leave the builder unchanged.
 */
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * The dialog params callers fill on a DialogBuilder (its field params) before build() builds the
 * dialog: an icon, a message, a list of items (single choice or not) with their listener, a view.
 */
public class DialogParams {

    public final Context context;
    public int iconId;
    public CharSequence message;
    public CharSequence[] items;
    public DialogInterface.OnClickListener itemListener;
    public View view;
    public boolean singleChoice;
    /**
     * -1 means no row is preselected; it is read only when singleChoice is true.
     */
    public int checkedItem = -1;

    public DialogParams(Context context) {
        this.context = context;
    }

    public void apply(AlertDialog.Builder builder) {
        if (iconId != 0) {
            builder.setIcon(iconId);
        }
        if (message != null) {
            builder.setMessage(message);
        }
        if (view != null) {
            builder.setView(view);
        }
        // items decides whether there is a list at all; singleChoice then picks a radio list
        // starting at checkedItem, otherwise a plain list where a tap calls itemListener.
        if (items != null) {
            if (singleChoice) {
                builder.setSingleChoiceItems(items, checkedItem, itemListener);
            } else {
                builder.setItems(items, itemListener);
            }
        }
    }
}
