/*
 * Saves the note to the path built from the controller's current name, passing the given path to
 * the save repository. It then runs a failure or success step on the scope dispatcher.
 */
package app.notes2

import kotlinx.coroutines.withContext
import result.Failure
import result.Success
import app.dictionary.util.Setting

class NoteNameCoroutine(private val controller: NoteController, private val path: String) {

    suspend fun invoke() {
        val name = controller.getNotePath()
        when (val result = controller.noteNameSource.save(name, path)) {
            is Failure -> {
                val error = result.error
                controller.scope?.let { withContext(it, SaveFailureCoroutine(controller, null).asBlock()) }
            }
            is Success -> {
                val data = result.data
                // When scope is null, nothing happens after the save, and the last-note path is
                // not stored.
                controller.scope?.let {
                    Setting.PATH_LAST_NOTE.put(name)
                    withContext(it, SaveSuccessCoroutine(controller, null).asBlock())
                }
            }
        }
    }
}
