/*
 * Builds an AlertDialog from a DialogParams the caller fills. build() copies the params onto this
 * builder and then creates the dialog.
 */
package alert;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * An AlertDialog.Builder whose field params holds the dialog params (alert.DialogParams) that
 * callers fill directly; build() copies them into the builder and creates the dialog.
 */
public class DialogBuilder extends AlertDialog.Builder {

    public final DialogParams params;

    public DialogBuilder(Context context) {
        this(context, new DialogParams(context));
    }

    protected DialogBuilder(Context context, DialogParams params) {
        super(context);
        this.params = params;
    }

    /**
     * Call build(), not create(): create() alone skips params.apply, so nothing set in params
     * reaches the dialog.
     */
    public AlertDialog build() {
        params.apply(this);
        return create();
    }
}
