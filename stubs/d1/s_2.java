// Stand-in for the AdMob SDK (not the real library): d.c.a reads a flag's default.
package d1;

import com.google.android.gms.internal.ads.Y7;

public final class s_2 {
    public static final s_2 d = new s_2();
    public final s_2 c = this;

    public Object a(Y7 flag) {
        return flag.value;
    }
}
