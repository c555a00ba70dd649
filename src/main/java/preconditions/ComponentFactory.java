package preconditions;

import kotlin.jvm.functions.Function0;

import values.LazyValue;

/** Kotlin's lazy() and a state check. */
public final class ComponentFactory {

    private ComponentFactory() {
    }

    public static LazyValue lazyOf(Function0 initializer) {
        return LazyValue.of(initializer);
    }

    public static void checkState(boolean state, String message) {
        V3.ComponentFactory.checkState(state, message);
    }
}
