/*
 * Holds the provider that SavedStateController casts and registers.
 */
package androidx.lifecycle;

/** A saved state handle's implementation: p is its saved state provider. */
public final class SavedStateHandleImpl {
    public Object p;
}
