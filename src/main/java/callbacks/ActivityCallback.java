/*
 * Routes the consent form's status and error callbacks into the main activity's debug log,
 * whatever kind the callback was created with.
 */
package callbacks;

import G0.b_2;

import com.valrelin.emic.EmicActivity;

import consent.form.ConsentFormCallback;

/** Callbacks on the main activity chosen by kind; kind 17 hears the consent flow and logs it. */
public final class ActivityCallback implements ConsentFormCallback {

    public final int kind;
    public final EmicActivity activity;

    public ActivityCallback(int kind, EmicActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onConsentStatus(String status) {
        // The status is logged as passed, and a null status shows as the text null.
        activity.logDebug("consent status: " + status);
    }

    @Override
    public final void onConsentError(b_2 formError) {
        // Logs both fields of the error joined by one space. formError must be non-null or this
        // throws NullPointerException.
        activity.logDebug("consent error: " + formError.a + " " + formError.b);
    }
}
