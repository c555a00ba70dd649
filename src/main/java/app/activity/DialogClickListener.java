/*
 * One click listener class for several dialog buttons, with kind choosing the action. Kind 0 asks
 * for RECORD_AUDIO through the activity's launcher, 2 dismisses the dialog, and every other kind
 * opens the app settings.
 */
package app.activity;

import android.Manifest;
import android.content.DialogInterface;

import com.valrelin.emic.EmicActivity;

/**
 * Buttons of the permission dialogs: 0 asks for the microphone again, 1 and 3 open the app's
 * settings, 2 closes the dialog.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final EmicActivity activity;
    public final int kind;

    public DialogClickListener(EmicActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                activity.activityResultLauncher.launch(Manifest.permission.RECORD_AUDIO);
                break;
            case 2:
                dialog.dismiss();
                break;
            // Covers 1, 3 and any other kind.
            default:
                activity.openAppSettings();
                break;
        }
    }
}
