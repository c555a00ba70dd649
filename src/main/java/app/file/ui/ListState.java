/*
 * Wraps the row list; with identity equality, each new instance differs from any state sent
 * before.
 */
package app.file.ui;

import java.util.List;

import app.files.FileItem;

/** The loaded rows. */
public final class ListState implements FileListState {
    public final List<FileItem> items;

    public ListState(List<FileItem> items) {
        this.items = items;
    }
}
