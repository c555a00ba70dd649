package runtime;

import kotlin.jvm.internal.Reflection;

/** Kotlin's Reflection.getOrCreateKotlinClass. */
public final class ClassRefs {

    private ClassRefs() {
    }

    public static ClassRef classOf(Class javaClass) {
        return new ClassRef(Reflection.getOrCreateKotlinClass(javaClass));
    }
}
