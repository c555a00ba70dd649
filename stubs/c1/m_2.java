// Stand-in for the AdMob SDK (not the real library): its service locator; the members the code reads.
package c1;

import android.content.Context;

public final class m_2 {
    public static final m_2 C = new m_2();
    public final m_2 c = this;
    public final m_2 h = this;
    public final Object k = new Object();
    public final Object p = new Object();
    public String g = "";

    public String I() {
        return android.os.Build.MODEL;
    }

    public boolean c(Context context) {
        return false;
    }

    public void i(String where, Exception error) {
    }
}
