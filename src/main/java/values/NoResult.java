/*
 * Gives producers one shared instance to return when they have no value to report.
 */
package values;

/** The single "no value" result (Kotlin's Unit) of the producers. */
public final class NoResult {
    public static final NoResult VALUE = new NoResult();

    private NoResult() {
    }
}
