/*
 * Single-method listener that receives each new constraint value as an untyped Object.
 */
package constraints;

/** Listens to a constraint tracker (WorkManager's ConstraintListener). */
public interface ConstraintListener {
    void onConstraintChanged(Object value);
}
