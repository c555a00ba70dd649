/*
 * Pairs the note's name with its text; two instances are never equal, even when their fields
 * match.
 */
package app.file.ui;

/** A note to open into the editor: its name and text. */
public final class OpenNoteState implements FileListState {
    public final String name;
    public final String content;

    public OpenNoteState(String name, String content) {
        this.name = name;
        this.content = content;
    }
}
