// Stand-in for the UMP consent SDK (not the real library). Kind 0 is the consent info update: with the debug geography EEA (1) the
// status becomes required (2) until consent was obtained (3), and a form is available; elsewhere
// the status is not required (1). Then the info-updated listener is called.
package L1;

import android.content.Context;

import com.google.android.gms.internal.ads.qf;

public final class Y_2 implements Runnable {
    private final Object b, c, d, e;
    private final int kind;

    public Y_2(Object a, Object b, Object c, Object d, Object e, int kind) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.kind = kind;
    }

    @Override public void run() {
        if (kind != 0) {
            return;
        }
        // This decides the status locally from the debug geography, whereas the real UMP consent
        // info update fetches it from Google's server.
        b_2 component = b_2.c((Context) b);
        qf settings = (qf) ((R0.l_2) ((R2.b_2) c).a).l;
        int status = component.b.getInt("consent_status", 0);
        if (settings != null && settings.geography == 1) {
            status = status == 3 ? 3 : 2;
            ((k) ((O_2) component.o).a_4()).b.set(new l_2());
        } else {
            status = 1;
        }
        component.b.edit().putInt("consent_status", status).apply();
        ((q2.d_2) d).b();
    }
}
