/*
 * Lists the plain files of one folder, wraps each as a FileItem and passes them to
 * DictionaryStore.sortNotes; failure comes back as a Failure instead of an exception.
 */
package repo;

import java.io.File;
import java.util.ArrayList;

import app.dictionary.util.DictionaryStore;
import app.files.FileItem;
import result.Failure;
import result.Result;
import result.Success;
import storage.NoteError;
import storage.NoteFailure;

/** Reads the files of a folder for the list screens, sorted as SORT_LIST_NOTES says. */
public final class Repository {

    public Result getNotes(String path) {
        // listFiles gives null when path is not a folder or cannot be read; the path then becomes
        // the failure's message.
        File[] files = new File(path).listFiles();
        if (files == null) {
            return new Failure(new NoteFailure(NoteError.READ_ERROR, path));
        }
        ArrayList<FileItem> items = new ArrayList<>();
        for (File file : files) {
            if (file.isFile()) {
                items.add(new FileItem(file));
            }
        }
        return new Success(DictionaryStore.sortNotes(items));
    }
}
