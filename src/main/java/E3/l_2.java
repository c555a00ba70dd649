package E3;

import kotlin.jvm.functions.Function1;

/** kotlin.jvm.functions.Function1 under its R8 name (g is invoke). */
public interface l_2 extends Function1 {
    Object g(Object p);

    @Override
    default Object invoke(Object p) {
        return g(p);
    }
}
