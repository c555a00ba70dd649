// Stand-in for the UMP consent SDK (not the real library). The SDK's component (per application) and a small holder. The status lives
// in shared preferences under "consent_status" (0 unknown, 1 not required, 2 required, 3 obtained).
package L1;

import android.content.Context;
import android.content.SharedPreferences;

public final class b_2 {
    private static b_2 component;
    public Object a;
    public SharedPreferences b;
    public Object l, m, n, o, p, q, r;

    public b_2() {
    }

    public static synchronized b_2 c(Context context) {
        Context app = context.getApplicationContext();
        if (component == null || component.a != app) {
            b_2 c = new b_2();
            c.a = app;
            c.b = app.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", 0);
            c.l = new R2.b_2(0, app);
            c.m = new O_2(null);
            c.n = new O_2(null);
            c.o = new O_2(new k(c));
            c.p = new O_2(null);
            c.q = new O_2(new U_2(c));
            c.r = new I1.f_2();
            component = c;
        }
        return component;
    }
}
