/*
 * Immutable pair of a note's title and body strings, set once at construction.
 */
package data;

/** A note read from a file: its name (title) and text (body). */
public final class NoteEntry {
    public final String title;
    public final String body;

    public NoteEntry(String title, String body) {
        this.title = title;
        this.body = body;
    }
}
