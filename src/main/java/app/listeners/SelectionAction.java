/*
 * Wraps a pending action on chosen files as a Kotlin no-argument function, so Kotlin callers can
 * keep it and run it later, once the choice is confirmed.
 */
package app.listeners;

import java.util.ArrayList;

import app.file.ui.FileListController;
import app.files.FileItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The confirmed action on a list's selected files: kind 1 hands them to the list screen. */
public final class SelectionAction implements Function0<Unit> {
    public final FileListController controller;
    public final ArrayList<FileItem> files;
    public final int kind;

    public SelectionAction(FileListController controller, ArrayList<FileItem> files, int kind) {
        this.controller = controller;
        this.files = files;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        // Passes on the same list object that the constructor received.
        controller.owner.onFilesSelected(files);
        return Unit.INSTANCE;
    }
}
