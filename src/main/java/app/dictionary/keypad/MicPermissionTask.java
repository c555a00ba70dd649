/*
 * Requests RECORD_AUDIO for the given activity with request code 1. The answer reaches that
 * activity's permission result callback under code 1.
 */
package app.dictionary.keypad;

import android.Manifest;
import android.app.Activity;

import androidx.core.app.ActivityCompat;

/** Asks for the microphone permission. */
public final class MicPermissionTask {
    public final Activity activity;

    public MicPermissionTask(Activity activity) {
        this.activity = activity;
    }

    public void start() {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
    }
}
