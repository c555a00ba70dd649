/*
 * Runs one of two actions chosen by kind when called as a Kotlin no-argument function. Kind 0 asks
 * ConsentManager to show the consent form again, and any other kind opens an email app with a
 * feedback subject. It always returns Unit, as Function0 callers expect.
 */
package actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import app.util.ToastUtils;

import com.valrelin.emic.R;

import consent.form.ConsentManager;

import app.activity.BaseActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The about dialog's confirmed actions: 0 shows the consent form again, 1 writes feedback by email. */
public final class ActivityAction implements Function0 {
    public final BaseActivity activity;
    public final int kind;

    public ActivityAction(BaseActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Any kind other than 0 takes the email branch, not only 1.
        if (kind == 0) {
            new ConsentManager(activity).showConsentFormAgain(null);
        } else {
            // ACTION_SENDTO with a bare mailto: URI offers only email apps, and no recipient is
            // filled in; the subject reads as the app name, " - " and the feedback title.
            Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            mail.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.about_app_name) + " - " + activity.getString(R.string.title_feedback));
            // With no email app installed, startActivity throws ActivityNotFoundException, and the
            // toast is shown instead of a crash.
            try {
                activity.startActivity(mail);
            } catch (ActivityNotFoundException e) {
                ToastUtils.showToast(activity, R.string.could_not_open_page);
            }
        }
        return Unit.INSTANCE;
    }
}
