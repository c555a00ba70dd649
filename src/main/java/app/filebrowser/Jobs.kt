/*
 * Three suspend function objects that the browser screen launches. One draws every state the view
 * model posts, one loads the list once, and one imports a file. CollectUiEventsJob collects a
 * StateFlow, so it runs until its scope is cancelled.
 */
package app.filebrowser

import app.file.ui.FileListState
import app.file.ui.InsertNoteState
import filelist.FilterTextEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Draws the browser view model's states while the view lives; a posted text is inserted. */
class CollectUiEventsJob(private val fragment: FileBrowserFragment, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.events.collect {
            // A FilterTextEvent is turned into an InsertNoteState; any other value must be a
            // FileListState, or the cast throws.
            fragment.renderState(if (it is FilterTextEvent) InsertNoteState(it.text) else it as FileListState)
        }
    }
}

/** Loads the browser's list. */
class ObserveFilesJob(private val viewModel: NoteListViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadFiles()
    }
}

/** Inserts the chosen file's text at the editor's cursor. */
class ImportFileJob(private val viewModel: NoteListViewModel, private val path: String, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.importFile(path)
    }
}
