/*
 * Saves the index of the chosen entry and then dismisses the dialog. For example, picking the
 * third entry stores 2. Kind 0 writes DATE_PREF, and any other kind writes TIME_PREF. The choices
 * and activity are only stored here.
 */
package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import app.dictionary.util.Setting;

/** Stores the chosen date (kind 0, DATE_PREF) or time (kind 1, TIME_PREF) format and closes the choice. */
public final class PrefChoiceListener implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final String[] choices;
    public final int kind;

    public PrefChoiceListener(Activity activity, String[] choices, int kind) {
        this.activity = activity;
        this.choices = choices;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 0) {
            Setting.DATE_PREF.saveInt(which);
        } else {
            Setting.TIME_PREF.saveInt(which);
        }
        dialog.dismiss();
    }
}
