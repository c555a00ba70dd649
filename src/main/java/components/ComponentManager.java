/*
 * Single-method interface that ComponentChecks.getEntryPoint casts its holders to.
 */
package components;

/** Something that hands out its component (Hilt's GeneratedComponentManager, as plain wiring). */
public interface ComponentManager {
    Object generatedComponent();
}
