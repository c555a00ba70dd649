/*
 * Static entry-point lookup done purely by casting.
 */
package components;

/**
 * Entry point lookup (Hilt's EntryPoints.get without Hilt): the application object itself
 * provides the entry point, so it is cast to the asked type.
 */
public final class ComponentFactory {
    public static Object get(Object component, Class entryPoint) {
        // Throws ClassCastException when component isn't an entryPoint, and returns null for null.
        return entryPoint.cast(component);
    }
}
