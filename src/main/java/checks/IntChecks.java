/*
 * Forwards a non-negative argument check to androidx.core.
 */
package checks;

import androidx.core.util.Preconditions;

/** Argument checks, handing on to androidx.core's Preconditions. */
public final class IntChecks {
    public static int checkNonNegative(int value) {
        // Returns value unchanged, or throws IllegalArgumentException when it is below zero, e.g.
        // -1.
        return Preconditions.checkArgumentNonnegative(value);
    }
}
