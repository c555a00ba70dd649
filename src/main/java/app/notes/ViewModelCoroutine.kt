/*
 * A suspend block that asks NoteListViewModel to load files for this notes view model, with null
 * as the second argument.
 */
package app.notes

import app.file.ui.NoteListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Loads the notes folder's list. */
class ViewModelCoroutine(
    private val viewModel: NotesViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        NoteListViewModel.loadFiles(viewModel, null)
    }
}
