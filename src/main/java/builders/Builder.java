/*
 * Mutable size and read-only flag of a list builder. checkIsMutable guards writes, and the shared
 * EMPTY instance always refuses them.
 */
package builders;

/**
 * The state of a Kotlin list builder that ViewUtils.build reads (the stdlib's ListBuilder is
 * internal): its size, the read-only flag and the shared empty instance.
 */
public final class Builder {
    public static final Builder EMPTY = new Builder();

    static {
        // Runs once at class load, after EMPTY exists, so checkIsMutable on EMPTY throws.
        EMPTY.readOnly = true;
    }

    public boolean readOnly;
    public int size;

    public void checkIsMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
