package app.file.ui;

/** A state of a list screen, drawn by BaseFileFragment.renderState. */
public interface FileListState {
}
