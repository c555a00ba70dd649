package F3;

import kotlin.reflect.KClass;

/** A Kotlin class reference (KClass) under its shrunk name. */
public class e_2 {
    public final KClass kotlinClass;

    public e_2(KClass kotlinClass) {
        this.kotlinClass = kotlinClass;
    }
}
