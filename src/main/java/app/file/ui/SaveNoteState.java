/*
 * Holds the proposed name and text for the save dialog; equality is by identity only.
 */
package app.file.ui;

/** A name and text to offer in the save dialog. */
public final class SaveNoteState implements FileListState {
    public final String name;
    public final String content;

    public SaveNoteState(String name, String content) {
        this.name = name;
        this.content = content;
    }
}
