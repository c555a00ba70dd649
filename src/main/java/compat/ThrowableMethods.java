/*
 * Looks up Throwable.addSuppressed once, when the class loads, and keeps it in a static field.
 */
package compat;

import java.lang.reflect.Method;

/** Throwable.addSuppressed looked up by reflection (null when the platform lacks it). */
public final class ThrowableMethods {
    public static final Method addSuppressed = find();

    private static Method find() {
        try {
            return Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            // Callers must check for null before invoking the method.
            return null;
        }
    }
}
