/*
 * Shared, stateless starting value of the dictionary state flow.
 */
package dictionary.ui;

public final class Idle implements DictionaryUiState {
    public static final Idle instance = new Idle();
}
