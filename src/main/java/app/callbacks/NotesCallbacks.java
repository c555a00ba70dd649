package app.callbacks;

import app.file.ui.FileListListener;

/** The main screen as the host of the notes screens: they hand it the notes they open or insert. */
public interface NotesCallbacks extends FileListListener {
}
