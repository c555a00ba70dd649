/*
 * Immutable holder of one Class object, set at construction.
 */
package reflect;

/** A reference to a type a converter is made for. */
public final class TypeRef {
    public final Class<?> type;

    public TypeRef(Class<?> type) {
        this.type = type;
    }
}
