package functions;

import kotlin.jvm.functions.Function0;

/** Kotlin's Function0 under the name the banner code uses: load() is invoke(). */
public interface Loader extends Function0<Object> {

    Object load();

    @Override
    default Object invoke() {
        return load();
    }
}
