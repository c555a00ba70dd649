/*
 * Ensures the notes folder exists, then reopens the stored last note when that setting is on and a
 * path is saved. Otherwise it runs an initialising or name-refresh coroutine, which is skipped
 * when scope is null.
 */
package app.notes2

import app.dictionary.util.Setting

import kotlinx.coroutines.withContext

internal suspend fun NoteController.openLastNote() {
    ensureNotesFolder()

    if (Setting.OPEN_LAST_NOTE.booleanValue()) {
        val lastNotePath = Setting.PATH_LAST_NOTE.stringValue()

        if (lastNotePath.isEmpty()) {
            scope?.let { withContext(it, InitNoteCoroutine(this, null).asBlock()) }
        } else {
            openNote(lastNotePath)
        }
    } else {
        scope?.let { withContext(it, RefreshNameCoroutine(this, null).asBlock()) }
    }
}
