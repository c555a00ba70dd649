/*
 * Lets callers put an icon, title and custom view into the public params object, and applies them
 * in create() before the base builder builds the dialog.
 */
package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * AlertDialog.Builder with the params slot the code writes to; create() hands them on.
 */
public class AlertBuilder extends AlertDialog.Builder {
    public final AlertParams params = new AlertParams();

    public AlertBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        // Icon 0 and a null title or view count as unset and leave whatever was set on the builder
        // directly.
        if (params.iconId != 0) {
            setIcon(params.iconId);
        }
        if (params.title != null) {
            setTitle(params.title);
        }
        if (params.view != null) {
            setView(params.view);
        }
        return super.create();
    }
}
