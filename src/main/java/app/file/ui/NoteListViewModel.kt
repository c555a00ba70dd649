/*
 * An abstract view model lists the note files of one folder, deletes selected files and reports
 * each outcome by setting a value on eventChannel, which the UI reads as eventFlow. Subclasses
 * name the subfolder, and the folder path is built from it. A delete that goes on to reload emits
 * the delete result, then LOADING, then the list, an empty event or an error event, in that order.
 * Load and delete results are set on the main dispatcher; toasts and messages are set on the
 * caller's thread.
 */
package app.file.ui

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewModelScope as vmScope
import app.core.ComponentFactory
import app.data.DataError
import app.data.DataSuccess
import app.files.FileItem
import data.NoteEntry
import core.AppEnvironment
import repo.Repository
import repo.AppSettings
import storage.FileStore
import repo.PathProvider
import app.util.ListUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.io.File
import com.valrelin.emic.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope

abstract class NoteListViewModel(
    val environment: AppEnvironment,
    val noteRepository: Repository,
    val appSettings: AppSettings,
    val noteFileStore: FileStore,
    val pathProvider: PathProvider,
    val sharedSettings: Repository
) : ViewModel() {
    protected val logTag: String = javaClass.simpleName
    // Dispatcher for work off the main thread, such as deleting files
    protected val backgroundDispatcher = Dispatchers.IO
    @JvmField val mainDispatcher = Dispatchers.Main
    @JvmField val ioDispatcher: CoroutineDispatcher = backgroundDispatcher
    @JvmField val dispatcher: CoroutineDispatcher = backgroundDispatcher
    /**
     * Holds the lifecycle scope, which is cancelled when the view model is cleared, so launched
     * deletes and loads stop with it.
     */
    @JvmField val viewModelScope: CoroutineScope = this.vmScope
    @JvmField val scope: CoroutineScope = viewModelScope
    @JvmField val eventChannel = EventChannel(MutableStateFlow<Any>(IdleEvent))
    val eventFlow = eventChannel.asStateFlow()

    abstract fun getSubFolder(): String?

    abstract fun processRequest(requestFolders: NoteEntry, path: String, continuation: PathCoroutine): Any?

    protected suspend fun deleteListNotes(list: ArrayList<FileItem>) {
        // Paths are taken before deleting so that each file is rebuilt from its path alone.
        val listPaths = list.map { it.file.path }
        val result = try {
            // A file that is not deleted reports false. The first exception stops the remaining
            // deletions and reports false; files already deleted stay deleted.
            listPaths.map { File(it).delete() }.all { it }
        } catch (e: Exception) {
            false
        }
        // Set on whichever dispatcher the caller runs on; deleteNotes calls this from the IO
        // dispatcher.
        eventChannel.value = DeleteNotesResult(result)
    }

    protected suspend fun loadNotesByPath(str: String) {
        try {
            // A response that is neither DataError nor DataSuccess sets no event.
            when (val response = noteRepository.getNotes(str)) {
                is DataError -> showLoadError()
                is DataSuccess<*> -> {
                    // If data is not a list, the cast throws and the catch below reports a load
                    // error.
                    val notes = response.data as List<*>
                    if (notes.isEmpty()) {
                        withContext(mainDispatcher) { eventChannel.value = EmptyNotesEvent }
                    } else {
                        val items = ListUtils.toArrayList(notes)
                        withContext(mainDispatcher) { eventChannel.value = NotesLoadedEvent(items) }
                    }
                }
            }
        } catch (e: Exception) {
            showLoadError()
        }
    }

    suspend fun showToastOnMain(@StringRes resId: Int) {
        withContext(mainDispatcher) {
            showToast(resId)
        }
    }

    fun deleteNotes(items: ArrayList<FileItem>?) {
        // A null or empty selection never starts a coroutine and only shows the not-notes message.
        if (items != null && items.isNotEmpty()) {
            viewModelScope.launch(backgroundDispatcher) {
                deleteListNotes(items)
            }
        } else {
            eventChannel.value = ShowMessageEvent(R.string.text_selected_items_are_not_notes)
        }
    }

    fun checkNoteExists(path: String): Boolean {
        // Returns true after queuing the toast, so the caller can stop before creating a duplicate
        // name.
        return if (noteFileStore.existsNote(path)) {
            showToast(R.string.message_notes_same_name_exists)
            true
        } else false
    }

    suspend fun showLoadError() {
        withContext(mainDispatcher) {
            eventChannel.value = LoadNotesErrorEvent
        }
    }

    fun getNotesFolderPath(): String {
        // For example, root "/notes" and subfolder "work" give "/notes/work"; with no subfolder
        // the result is "".
        return getSubFolder()?.let {
            "${ComponentFactory.rootDirectory?.absolutePath}${File.separator}$it"
        } ?: ""
    }

    fun showToast(@StringRes resId: Int) {
        eventChannel.value = ShowToastEvent(resId)
    }

    /** Deletes the files, shows the result, then, as a first load does, LOADING and the reloaded list. */
    fun deleteFiles(items: ArrayList<FileItem>?) {
        // Delegates so the null or empty case shows the same message as deleteNotes.
        if (items.isNullOrEmpty()) {
            deleteNotes(items)
            return
        }
        viewModelScope.launch(mainDispatcher) {
            withContext(backgroundDispatcher) { deleteListNotes(items) }
            // Each yield lets other main-thread coroutines, such as collectors, run before the
            // next value is set.
            yield()
            eventChannel.value = StatusState.LOADING
            yield()
            loadNotesByPath(getNotesFolderPath())
        }
    }

    fun getNotesPath(): String = getNotesFolderPath()

    fun exists(path: String): Boolean = checkNoteExists(path)

    companion object {
        /** Loads the list of the view model's folder (or of the given one). */
        @JvmStatic
        suspend fun loadFiles(viewModel: NoteListViewModel, path: String?) {
            viewModel.loadNotesByPath(path ?: viewModel.getNotesFolderPath())
        }
    }
}
