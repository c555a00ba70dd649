// Stand-in for the UMP consent SDK (not the real library). A loaded consent form. The app shows g in its own dialog f; the form's
// button records consent (status 3, obtained), closes f and reports the dismissal to the listener in j.
package L1;

import android.app.Application;
import android.app.Dialog;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class j_2 {
    public final Application a;
    public final b_2 b = new b_2();
    public Dialog f;
    public final o_2 g;
    public final AtomicBoolean h = new AtomicBoolean();
    public final AtomicReference<Object> j = new AtomicReference<>();
    public final AtomicReference<Object> k = new AtomicReference<>();
    public boolean l;

    public j_2(Application application) {
        a = application;
        g = new o_2(application, this);
    }

    /**
     * Loading always succeeds here and onFailure is never called, while the real UMP form loader
     * reports load errors to its failure listener.
     */
    public void a(q2.b_2 onLoaded, q2.a_2 onFailure) {
        new A_2().execute(() -> onLoaded.c(this));
    }

    public void dismiss() {
        b_2.c(a).b.edit().putInt("consent_status", 3).apply();
        if (f != null) {
            f.dismiss();
            f = null;
        }
        Object callbacks = k.getAndSet(null);
        if (callbacks != null) {
            a.unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) callbacks);
        }
        Object listener = j.getAndSet(null);
        if (listener != null) {
            ((q2.c_2) listener).onConsentFormDismissed(null);
        }
    }
}
