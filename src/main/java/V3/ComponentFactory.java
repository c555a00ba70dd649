package V3;

import kotlin.jvm.functions.Function0;

/** Kotlin's lazy() and a state check. */
public final class ComponentFactory {

    private ComponentFactory() {
    }

    public static r3.c_2 lazy(Function0 initializer) {
        return values.LazyValue.of(initializer);
    }

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
