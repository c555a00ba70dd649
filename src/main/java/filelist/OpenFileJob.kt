/*
 * Suspend function object that opens one file path through the file-list view model.
 */
package filelist

import app.filebrowser.NoteListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Opens the tapped file into the editor. */
class OpenFileJob(private val viewModel: NoteListViewModel, private val path: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The path is fixed at construction, so each job opens exactly one file.
        viewModel.openFile(path)
    }
}
