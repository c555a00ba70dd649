package android.support.v4.media.session;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

/** The dialog helpers of a_2 under their longer names. */
public final class DialogSupport {

    private DialogSupport() {
    }

    public static AppCompatEditText requireEditText(View view, String text) {
        return a_2.l(view, text);
    }

    public static AlertDialog show(AlertDialog.Builder builder) {
        return a_2.E(builder);
    }
}
