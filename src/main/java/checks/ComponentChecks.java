/*
 * Static helpers: a state check forwarded to preconditions.Preconditions, and an entry-point
 * lookup on a component holder.
 */
package checks;

import components.ComponentManager;

/** A state check, and the entry point of a component holder (its component, cast). */
public final class ComponentChecks {

    private ComponentChecks() {
    }

    public static void checkState(boolean state, String message) {
        preconditions.Preconditions.checkState(state, message);
    }

    public static Object getEntryPoint(Object holder, Class entryPoint) {
        // Throws ClassCastException when holder is not a ComponentManager or its component is not
        // an entryPoint. A null component comes back as null.
        return entryPoint.cast(((ComponentManager) holder).generatedComponent());
    }
}
