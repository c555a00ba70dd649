/*
 * Immutable holder; both values are set once in the constructor and never change.
 */
package storage;

/** A note read from its file: the name without extension and the text. Also named model.NoteFile. */
public final class NoteFile {
    public final String name;
    public final String content;

    public NoteFile(String name, String content) {
        this.name = name;
        this.content = content;
    }
}
