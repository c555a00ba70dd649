/*
 * Owns the file browser's folder and reports every result through one state flow, events, which
 * starts at LOADING. loadFiles lists the folder and sends EMPTY or the rows. openFile and
 * importFile read a file for the editor, selectFiles deletes files and reloads, and submitTexts
 * writes a new file and reloads. Launched work lives in the view model's scope.
 */
package app.filebrowser

import com.valrelin.emic.R
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope as vmScope
import app.file.ui.EventChannel
import app.file.ui.InsertNoteState
import app.file.ui.ListState
import app.file.ui.OpenNoteState
import app.file.ui.OperationResultState
import app.file.ui.StatusState
import app.file.ui.ToastState
import app.files.FileItem
import core.AppEnvironment
import helpers.Helpers
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import repo.Repository
import java.io.File

/** The file browser's files (the storage folder's "files" folder) and what it does with them. */
class NoteListViewModel(val environment: AppEnvironment, val repository: Repository) : ViewModel() {
    @JvmField val folderName = "files"
    @JvmField val scope: CoroutineScope = this.vmScope
    @JvmField val dispatcher: CoroutineDispatcher = Dispatchers.IO
    @JvmField val events = EventChannel(MutableStateFlow<Any>(StatusState.LOADING))

    fun currentPath(): String = "${Helpers.storageDir?.absolutePath}${File.separator}$folderName"

    suspend fun loadFiles() {
        val folder = File(currentPath())
        folder.mkdirs()
        // Only regular files are kept, ordered by plain String comparison, so "A.txt", "a.txt" and
        // "b.txt" come in that order. A null listing, as for a folder that cannot be read, counts
        // as empty.
        val items = folder.listFiles()?.filter { it.isFile }?.sortedBy { it.name }?.map { FileItem(it) }
        events.send(if (items.isNullOrEmpty()) StatusState.EMPTY else ListState(ArrayList(items)))
    }

    /** Opens a file into the editor (name and text). */
    fun openFile(path: String) {
        val file = File(path)
        events.send(OpenNoteState(file.nameWithoutExtension, file.readText()))
    }

    /** Inserts a file's text at the editor's cursor. */
    fun importFile(path: String) {
        events.send(InsertNoteState(File(path).readText()))
    }

    /** Deletes the selected files, shows the result, then, as a first load does, LOADING and the reloaded list. */
    fun selectFiles(items: ArrayList<FileItem>?) {
        if (items.isNullOrEmpty()) return
        scope.launch(Dispatchers.Main) {
            val done = withContext(dispatcher) {
                try {
                    // map runs every delete before all checks the results. For three files where
                    // the second fails, the third is still deleted and done is false; a thrown
                    // exception also gives false.
                    items.map { it.file.delete() }.all { it }
                } catch (e: Exception) {
                    false
                }
            }
            events.send(OperationResultState(done))
            // A StateFlow keeps only its latest value; yielding gives collectors a chance to see
            // each state before the next one replaces it.
            yield()
            events.send(StatusState.LOADING)
            yield()
            loadFiles()
        }
    }

    /** Saves a new file <name>.txt with the text; both are needed. */
    fun submitTexts(name: String?, text: String?) {
        if (name.isNullOrBlank() || text.isNullOrEmpty()) {
            events.send(ToastState(R.string.text_empty_not_saved))
            return
        }
        scope.launch(dispatcher) {
            val folder = File(currentPath())
            folder.mkdirs()
            // The name is trimmed, so "  notes " becomes notes.txt; writeText replaces any file
            // already there.
            File(folder, "${name.trim()}.txt").writeText(text)
            loadFiles()
        }
    }

    fun saveEntry(name: String?, text: String?) = submitTexts(name, text)

    companion object {
        /** Loads the browser's list. */
        @JvmStatic
        suspend fun runSuspend(viewModel: NoteListViewModel, argument: Any?) {
            viewModel.loadFiles()
        }
    }
}
