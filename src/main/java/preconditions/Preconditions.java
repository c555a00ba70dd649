/*
 * A true state returns at once; the message string is built by the caller even when it goes
 * unused.
 */
package preconditions;

/** Hilt's Preconditions.checkState: throws IllegalStateException with the message when state is false. */
public final class Preconditions {

    private Preconditions() {
    }

    public static void checkState(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
