package app.notes2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import result.Failure
import result.Success
import app.dictionary.util.Setting

class SaveNoteCoroutine(private val controller: NoteController, private val parentPath: String, private val fileName: String, private val newName: String) : suspend (CoroutineScope) -> Unit {

    /** The form TextSubmitHandler launches: the block of a launch, its continuation given by the builder. */
    constructor(controller: NoteController, parentPath: String, fileName: String, newName: String, completion: Continuation<*>?) :
        this(controller, parentPath, fileName, newName)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    /**
     * A Failure from the rename leads to the import step, and a Success always leads to renaming
     * to newName.
     */
    suspend fun invoke() {
        val result = controller.renameRepository.rename(parentPath, fileName)
        when (result) {
            is Failure -> {
                val error = result.error
                // scope must be set before invoke, or the !! throws here.
                withContext(controller.scope!!, ImportNoteCoroutine(controller, error, null).asBlock())
            }
            is Success -> {
                val duplicate = result.data
                Setting.PATH_LAST_NOTE.put(fileName)
                withContext(controller.scope!!, RenameCoroutine(controller, newName, null).asBlock())
            }
        }
    }
}
