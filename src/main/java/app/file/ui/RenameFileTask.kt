/*
 * A suspend function object that renames oldPath to newPath and then reloads the file list through
 * NoteListViewModel.loadFiles; the reload runs whatever renameTo returned.
 */
package app.file.ui

import app.notes.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.coroutines.Continuation

/** Renames a note file, then reloads the list. */
class RenameFileTask(
    private val viewModel: NotesViewModel,
    private val oldPath: String,
    private val newPath: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        File(oldPath).renameTo(File(newPath))
        NoteListViewModel.loadFiles(viewModel, null)
    }
}
