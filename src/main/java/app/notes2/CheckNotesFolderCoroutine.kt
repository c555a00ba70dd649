/*
 * Runs the controller's notes-folder check as one suspendable step.
 */
package app.notes2

class CheckNotesFolderCoroutine(private val controller: NoteController) {

    suspend fun invoke() {
        controller.ensureNotesFolder()
    }
}
