/*
 * Immutable event carrying one text string, set at construction.
 */
package filelist;

/** A text the file browser inserts at the editor's cursor. */
public final class FilterTextEvent {
    public final String text;

    public FilterTextEvent(String text) {
        this.text = text;
    }
}
