// Stand-in for the UMP consent SDK (not the real library). Kind 1 builds the consent form; other kinds build nothing here.
package d1;

import android.app.Application;
import android.content.Context;

import L1.O_2;
import L1.j_2;

public final class o_2 extends O_2 {
    private final Object base;
    private final int kind;

    public o_2(Object base, Object a, Object b, Object c, Object d, Object e, int kind) {
        super(null);
        this.base = base;
        this.kind = kind;
    }

    @Override public Object a_4() {
        if (kind != 1) {
            return null;
        }
        return new j_2((Application) ((Context) ((R2.b_2) base).a).getApplicationContext());
    }
}
