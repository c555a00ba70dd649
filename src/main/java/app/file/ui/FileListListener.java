package app.file.ui;

/** The activity the list screens hand an opened or inserted note to (EmicActivity). */
public interface FileListListener {
}
