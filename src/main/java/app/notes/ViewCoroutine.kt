/*
 * Collects the view model's event flow and renders each event on the fragment.
 */
package app.notes

import app.file.ui.FileListState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Draws every state of the notes view model on the list screen while its view lives. */
class ViewCoroutine(
    private val fragment: NotesFragment,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends until the flow ends or the scope is cancelled; an event that is not a
        // FileListState throws ClassCastException.
        fragment.viewModel.eventFlow.collect { fragment.renderState(it as FileListState) }
    }
}
