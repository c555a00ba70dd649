package F3;

/** Kotlin's Reflection.getOrCreateKotlinClass. */
public final class Reflection {

    private Reflection() {
    }

    public static e_2 getOrCreateKotlinClass(Class javaClass) {
        return new e_2(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(javaClass));
    }
}
