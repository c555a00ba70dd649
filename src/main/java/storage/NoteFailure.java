/*
 * Immutable pair of a NoteError kind and an optional detail string; the one-argument constructor
 * leaves message null.
 */
package storage;

/** A failed note step: its kind and an optional detail. The Kotlin files name it model.NoteError. */
public final class NoteFailure {
    public final NoteError error;
    public final String message;

    public NoteFailure(NoteError error) {
        this(error, null);
    }

    public NoteFailure(NoteError error, String message) {
        this.error = error;
        this.message = message;
    }

    /**
     * Returns the same value as error.
     */
    public NoteError getType() {
        return error;
    }

    @Override
    public String toString() {
        // For example NoteFailure(error=READ_ERROR, message=null).
        return "NoteFailure(error=" + error + ", message=" + message + ")";
    }
}
