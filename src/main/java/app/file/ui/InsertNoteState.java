/*
 * Carries only the text; it has no equals of its own, so each new instance is a distinct state.
 */
package app.file.ui;

/** A text to insert at the editor's cursor. */
public final class InsertNoteState implements FileListState {
    public final String content;

    public InsertNoteState(String content) {
        this.content = content;
    }
}
