package app.notes2

import kotlinx.coroutines.withContext
import result.Failure
import result.Success

class SaveNoteCoroutine(private val controller: NoteController, private val parentPath: String, private val fileName: String, private val newName: String) {

    /**
     * A Failure from fractionA.i leads to the import step, and a Success always leads to renaming
     * to newName.
     */
    suspend fun invoke() {
        val result = controller.fractionA.i(parentPath, fileName)
        when (result) {
            is Failure -> {
                val error = result.error
                // scope must be set before invoke, or the !! throws here.
                withContext(controller.scope!!) { ImportNoteCoroutine(controller, error).invoke() }
            }
            is Success -> {
                val duplicate = result.data
                withContext(controller.scope!!) { RenameCoroutine(controller, newName).invoke() }
            }
        }
    }
}
