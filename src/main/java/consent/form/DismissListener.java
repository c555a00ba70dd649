/*
 * Turns a form dismissal or show failure into a new form load by the same ConsentManager.
 */
package consent.form;

import kotlin.jvm.internal.Intrinsics;

public final class DismissListener implements q2.c_2 {

    public final ConsentManager manager;

    public DismissListener(ConsentManager manager) {
        this.manager = manager;
    }

    public final void onConsentFormDismissed(G0.b_2 formError) {
        final Object state = manager.state;
        String msg = "onConsentFormDismissed..." + formError + " loadForm... ( Handle dismissal by reloading form )";
        Intrinsics.checkNotNullParameter(msg, "message");
        // Every call reloads whatever the error is, and requestConsentInfo throws if it is called
        // off the main thread.
        manager.requestConsentInfo();
    }
}
