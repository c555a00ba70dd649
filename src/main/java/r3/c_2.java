package r3;

/** Kotlin's Lazy under its shrunk name. */
public interface c_2<T> extends values.LazyValue<T> {
}
