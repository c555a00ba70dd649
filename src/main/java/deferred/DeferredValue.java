/*
 * Single-method interface, so a lambda can supply the computation.
 */
package deferred;

/** A value computed on first need. */
public interface DeferredValue {
    Object compute();
}
