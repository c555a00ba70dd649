/*
 * Plain holder read only by AlertBuilder.create(); iconId 0 and a null title or view mean the part
 * is not set.
 */
package alert;

import android.view.View;

/**
 * The dialog parts the code sets straight on a builder's params (AlertController.AlertParams'
 * icon, title and custom view); AlertBuilder applies them when the dialog is created.
 */
public final class AlertParams {
    public int iconId;
    public CharSequence title;
    public View view;
}
