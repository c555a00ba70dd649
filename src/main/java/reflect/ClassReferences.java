package reflect;

/** The class reference a view model provider is asked for. */
public final class ClassReferences {
    private ClassReferences() {
    }

    public static <T> Class<T> forClass(Class<T> cls) {
        return cls;
    }
}
