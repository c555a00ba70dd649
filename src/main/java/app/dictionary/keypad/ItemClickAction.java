/*
 * Pairs the keypad with a kind for the punctuation bar's chip clicks. No behaviour is defined
 * here.
 */
package app.dictionary.keypad;

/** The punctuation bar's target: the keypad that inserts the chosen symbol. */
public final class ItemClickAction {
    public final KeypadController keypad;
    public final int kind;

    public ItemClickAction(KeypadController keypad, int kind) {
        this.keypad = keypad;
        this.kind = kind;
    }
}
