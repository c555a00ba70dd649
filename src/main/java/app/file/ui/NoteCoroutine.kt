/*
 * A suspend function object: invoking it in any scope sends one OpenNoteState with the stored
 * title and body to the view model's event channel.
 */
package app.file.ui

import app.notes.NotesViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Hands a read note (name and text) to the list screen, which opens it into the editor. */
class NoteCoroutine(
    private val viewModel: NotesViewModel,
    private val title: String,
    private val body: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.eventChannel.send(OpenNoteState(title, body))
    }
}
