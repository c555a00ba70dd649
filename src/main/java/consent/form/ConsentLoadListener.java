/*
 * Connects consent loading back to a ConsentManager and decides whether a loaded form is shown.
 * b() and a() only forward to the manager. c() reads the stored consent status through the
 * information object the manager left in extra, reports its name to the manager's callback, and
 * shows the form in a full-screen dialog only for the REQUIRED status. Show failures go to a
 * DismissListener, which is also stored on the form and asks the manager to load a form again.
 */
package consent.form;

import kotlin.jvm.internal.Intrinsics;

import L1.B_2;
import L1.T_2;
import L1.U_2;
import L1.g_2;
import L1.j_2;
import L1.m_2;
import L1.o_2;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.valrelin.emic.EmicApplication;

import app.activity.BaseActivity;

public final class ConsentLoadListener implements q2.b_2, q2.a_2, q2.d_2 {

    public final ConsentManager manager;

    public ConsentLoadListener(ConsentManager manager) {
        this.manager = manager;
    }

    /** The consent information is up to date: load the form. */
    @Override
    public void b() {
        // Each requestConsentInfo call builds a new pair of listeners for its own load.
        manager.requestConsentInfo();
    }

    @Override
    public void a(G0.b_2 formError) {
        manager.onConsentInfoError(formError);
    }

    @Override
    public void c(j_2 consentForm) {
        ConsentManager manager = this.manager;
        // extra stays null until loadConsentForm runs; if it is null, consentStatus stays null,
        // any callback gets the DEFAULT text and no dialog is shown.
        U_2 consentInformation = (U_2) manager.extra;
        Integer consentStatus = null;
        if (consentInformation != null) {
            boolean canRequestAds;
            // e is read under the lock on d, the same lock loadConsentForm holds when it sets e; a
            // missing "consent_status" key reads as 0, which is named UNKNOWN.
            synchronized (consentInformation.d) {
                canRequestAds = consentInformation.e;
            }
            if (canRequestAds) {
                android.content.SharedPreferences sharedPreferences = consentInformation.a.b;
                consentStatus = sharedPreferences.getInt("consent_status", 0);
            } else {
                consentStatus = 0;
            }
        }
        final String json = "onConsentFormLoadSuccess: " + ConsentManager.describeStatus(consentStatus);
        Intrinsics.checkNotNullParameter(json, "message");

        final String statusDescription = ConsentManager.describeStatus(consentStatus);
        int emic = EmicApplication.EMIC;
        // The status name is reported for every loaded form, before the decision to show it;
        // callback is null until loadConsentForm sets it.
        final ConsentFormCallback consentFormCallback = (ConsentFormCallback) manager.callback;
        if (consentFormCallback != null) {
            consentFormCallback.onConsentStatus(statusDescription);
        }

        // 2 is the REQUIRED consent status
        if (consentStatus != null
                && 2 == consentStatus.intValue()) {

            // mostrar el formulario

            final BaseActivity activity = (BaseActivity) manager.context;

            // Reached only for status 2; a stored 3, for example, reports OBTAINED above and skips
            // the dialog.
            final DismissListener dismissListener = new DismissListener(manager);

            Handler mainHandler = B_2.a;
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Method must be call on main thread.");
            }

            // h makes showing one-shot per form: only the first call flips it from false to true.
            // Later calls report an error, with wording chosen by l, and the listener then loads a
            // fresh form.
            if (!consentForm.h.compareAndSet(false, true)) {
                String msg = true != consentForm.l
                        ? "ConsentForm#show can only be invoked once."
                        : "Privacy options form is being loading. Please try again later.";
                dismissListener.onConsentFormDismissed(new T_2(msg, 3).a());
                return;
            }
            o_2 dialogView = consentForm.g;

            L1.b_2 values = dialogView.l;

            dialogView.k.post(
                    new m_2(values, 0));

            final g_2 activityLifecycleCallbacks = new g_2(consentForm, activity);
            consentForm.a.registerActivityLifecycleCallbacks(activityLifecycleCallbacks);
            consentForm.k.set(activityLifecycleCallbacks);

            consentForm.b.a = activity;

            // mostramos el dialog

            final Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            dialog.setContentView(consentForm.g);
            dialog.setCancelable(false);

            final Window window = dialog.getWindow();
            // Handled like a repeated show: the error goes to the listener, which starts another
            // load.
            if (window == null) {
                dismissListener.onConsentFormDismissed(new T_2("Activity with null windows is passed in.", 3).a());
                return;
            }
            // The dialog fills the screen over a transparent background; with decor fitting turned
            // off, the content also draws behind the system bars.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, false);

            consentForm.j.set(dismissListener);

            dialog.show();
            consentForm.f = dialog;

            consentForm.g.a("UMP_messagePresented", "");

        }
    }
}
