/*
 * Deletes the note file at the controller's current note path and turns the outcome into a Failure
 * or Success result. An empty path, a missing file, a delete that returns false and a thrown
 * exception each become a Failure with its own error type. The result then picks the follow-up
 * step, which runs on the controller's scope dispatcher through withContext.
 */
package app.notes2

import kotlinx.coroutines.withContext
import model.ErrorType
import model.NoteError
import model.NoteFile
import result.Failure
import result.Success
import tools.FileTools
import java.io.File

class DeleteNoteCoroutine(private val controller: NoteController) {

    suspend fun invoke() {
        val path = controller.getNotePath()
        val result = if (!path.isNullOrEmpty()) {
            val file = File(path)
            if (!FileTools.exists(file)) {
                Failure(NoteError(ErrorType.FILE_NOT_EXITS))
            } else {
                try {
                    if (file.delete()) {
                        Success(NoteFile("", ""))
                    } else {
                        Failure(NoteError(ErrorType.DELETE_ERROR))
                    }
                } catch (e: Exception) {
                    Failure(NoteError(ErrorType.EXCEPTION, e.toString()))
                }
            }
        } else {
            Failure(NoteError(ErrorType.PATH_EMPTY))
        }
        when (result) {
            is Failure -> {
                val error = result.error
                // scope must be set before invoke runs, because the !! throws a
                // NullPointerException when it is null.
                withContext(controller.scope!!, ExportNoteCoroutine(controller, error, null).asBlock())
            }
            is Success -> {
                val data = result.data
                withContext(controller.scope!!, OpenNoteCoroutine(controller, null).asBlock())
            }
        }
    }
}
