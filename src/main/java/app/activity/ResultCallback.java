/*
 * Handles the microphone permission result. A grant calls micController.onPermissionGranted, and a
 * refusal shows one of two dialogs depending on kind.
 */
package app.activity;

import androidx.activity.result.ActivityResultCallback;

import com.valrelin.emic.EmicActivity;

/**
 * The answer to the microphone permission request: granted, dictation starts; refused, kind 0 (the
 * first request) explains why with showFinalDialog, kind 1 (asked again) points to the app
 * settings with showClearDialog.
 */
public final class ResultCallback implements ActivityResultCallback<Boolean> {
    public final EmicActivity activity;
    public final int kind;

    public ResultCallback(EmicActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
        // Boolean.TRUE.equals treats a null result as refused instead of failing on unboxing.
        if (Boolean.TRUE.equals(granted)) {
            // With no micController, a grant does nothing here.
            if (activity.micController != null) {
                activity.micController.onPermissionGranted();
            }
        } else if (kind == 0) {
            activity.showFinalDialog();
        } else {
            activity.showClearDialog();
        }
    }
}
