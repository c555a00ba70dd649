/*
 * A mutable holder whose extras field stays null until something assigns it.
 */
package app.savedstate;

/** Holds the default creation extras of the retained wiring. */
public final class SavedStateHolder {
    public Object extras;
}
