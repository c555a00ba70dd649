package runtime;

import kotlin.reflect.KClass;

/** A Kotlin class reference (KClass). */
public final class ClassRef extends F3.e_2 {

    public ClassRef(KClass kotlinClass) {
        super(kotlinClass);
    }
}
