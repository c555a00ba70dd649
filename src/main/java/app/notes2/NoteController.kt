/*
 * Holds the state that the note coroutines share: five repositories over one data source, the
 * current note name, two activity references, and a coroutine scope with two dispatchers.
 * Background work is launched on sessionState with sessionChannel. Each step then hands its
 * outcome to a follow-up block that runs on the scope dispatcher through withContext. Dialogs for
 * creating and renaming a note are built with DialogSupport. Errors become localized strings and
 * are posted as events to the host activity's keypad controller.
 */
package app.notes2

import dialogs.DialogSupport
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import app.notes.ShowNameSettingLambda as CancelAction
import com.valrelin.emic.EmicActivity
import com.valrelin.emic.R
import events.ViewEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util.ToastUtils as MessageUtils
import dialogs.TextClickListener as NameClickListener
import model.NoteError
import model.NoteFile
import repository.DataContainer
import repository.NoteRepository
import repository.OpenNoteRepository
import repository.RenameNoteRepository
import repository.SaveNoteRepository
import result.Failure
import result.Success
import app.dictionary.util.Setting
import tools.FileTools
import ui.ToastRunnable
import utils.NoteUtils
import java.io.File
import app.notes2.TextSubmitHandler as NoteNameAction

class NoteController {
    /**
     * These are assigned by create(), and reading one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var noteStore: NoteRepository
    lateinit var noteIndex: NoteRepository
    lateinit var noteSource: OpenNoteRepository
    lateinit var noteNameSource: SaveNoteRepository
    lateinit var renameRepository: RenameNoteRepository
    @JvmField
    var logTag: String? = null
    @JvmField
    var noteName: String? = null
    @JvmField
    var activity: EmicActivity? = null
    @JvmField
    var hostActivity: EmicActivity? = null

    @JvmField
    var sessionState: CoroutineScope? = null
    @JvmField
    var sessionChannel: CoroutineDispatcher? = null
    @JvmField
    var scope: CoroutineDispatcher? = null

    /**
     * launchSave does nothing unless all three are set, so an unset field makes the save silently
     * skip.
     */
    val isReady: Boolean get() = sessionState != null && sessionChannel != null && scope != null

    fun launchSave(path: String) {
        if (isReady) {
            // Returns at once without waiting, and NoteNameCoroutine builds the note path itself
            // from noteName.
            sessionState?.launch(sessionChannel!!) { NoteNameCoroutine(this@NoteController, path).invoke() }
        }
    }

    fun onRenameSubmitted() = showRenameDialog()

    fun trimAndValidate(): Boolean = validateNoteName(noteName?.trim())

    fun showNewNoteDialog() {
        val target = activity
        // The suggested name is the prefix eMic_ followed by the current date stamp.
        val name = "eMic_${FileTools.dateStamp()}"
        val showName = Setting.IS_SHOW_NAME_IN_DIALOG.getBoolean()
        val onOk = NoteNameAction(this, 2)
        val onCancel = CancelAction(4)
        target?.let {
            val view: View = DialogSupport.inflateNameDialog(it)
            val text: AppCompatEditText = DialogSupport.nameField(view, name, showName)
            DialogSupport.setUpShowNameBox(view, it, showName, text, name, R.string.title_new_note, onCancel)
            val builder = alert.DialogBuilder(it)
            // icon and custom view are set directly on the builder's params
            val params = builder.params
            params.iconId = R.drawable.ic_new_note
            builder.setTitle(R.string.title_new_note_dialog)
            builder.setPositiveButton(R.string.create, NameClickListener(onOk, text, 2))
            params.view = view
            DialogSupport.show(builder)
        }
    }

    /**
     * Returns null when no activity is set, because then no toast is shown.
     */
    fun showMessage(i: Int): Unit? {
        return activity?.let { NoteUtils.showToast(it, i) }
    }

    suspend fun ensureNotesFolder() {
        // The folder is notes under NoteUtils.baseDir, joined with the platform separator.
        val path = "${NoteUtils.baseDir?.absolutePath}${File.separator}notes"
        val dirExists = noteIndex.container.fileDataSource.createFolder(path)
        // The message step runs only when createFolder returns true and a scope dispatcher is set.
        scope?.let { if (dirExists) withContext(it, ShowMessageCoroutine(this@NoteController, null).asBlock()) }
    }

    /**
     * Returns true when the name is rejected and false when it is accepted. A name is rejected
     * when it is empty or blank, already taken, or there is no activity. An accepted name is
     * stored trimmed in noteName.
     */
    fun validateNoteName(s: String?): Boolean {
        // isEmpty stays true when there is no activity, so a missing activity rejects even a
        // non-blank name, and no toast is shown.
        var isEmpty = true
        activity?.let { target ->
            if (s.isNullOrBlank()) {
                MessageUtils.show(target, R.string.invalid_message)
            } else {
                isEmpty = false
            }
        }

        if (isEmpty) {
            return true
        }

        // The trimmed name is the one checked and stored. For example, "  a " is checked against
        // the path for "a" and saved as "a".
        s?.trim()?.let { name ->
            return if (notePathExists(NoteUtils.toNotePath(name))) {
                showMessage(R.string.note_name_exists)
                true
            } else {
                noteName = name
                false
            }
        }

        return true
    }

    fun notePathExists(str: String?): Boolean = noteStore.exists(str)

    suspend fun openNote(path: String) {
        try {
            // Any exception thrown while reading, or inside a follow-up step, is caught below and
            // leads to the loading-message step.
            when (val result = noteSource.container.fileDataSource.readNote(path)) {
                is Failure -> {
                    val failure = result.error
                    scope?.let { withContext(it, ErrorMessageCoroutine(this@NoteController, failure, null).asBlock()) }
                }
                is Success -> {
                    val success = result.data as NoteFile
                    // The last-note setting is written before the success step runs. It is written
                    // even when scope is null and no success step follows.
                    Setting.PATH_LAST_NOTE.put(path)
                    scope?.let {
                        withContext(it, OpenSuccessCoroutine(this@NoteController, success, null).asBlock())
                    }
                }
            }
        } catch (e: Exception) {
            scope?.let { withContext(it, LoadingMessageCoroutine(this@NoteController, null).asBlock()) }
        }
    }

    fun showError(failure: NoteError) {
        val activityRef = activity ?: return
        // message chosen by the position of the error type
        val message = when (failure.type.ordinal) {
            // The branch depends on the declaration order of ErrorType, so reordering its
            // constants changes which message appears for each type.
            0 -> activityRef.getString(R.string.read_error)
            // Only the write error appends the type's name, giving the write_error text, a space,
            // and the constant's name.
            1 -> "${activityRef.getString(R.string.write_error)} ${failure.type}"
            2 -> activityRef.getString(R.string.loading_error)
            3 -> activityRef.getString(R.string.writer_error)
            4 -> activityRef.getString(R.string.delete_error)
            5 -> activityRef.getString(R.string.file_not_writable)
            6 -> activityRef.getString(R.string.file_not_exits)
            else -> throw NoWhenBranchMatchedException()
        }
        val emicActivity = hostActivity
        // The message is posted through hostActivity, which is set separately from activity, so it
        // is dropped when hostActivity is null.
        emicActivity?.let {
            it.eventDispatcher?.post(ErrorNote(message))
        }
    }

    fun createSecureNoteName(): String {
        val base = "eMic_${FileTools.dateStamp()}"
        return if (notePathExists(NoteUtils.toNotePath(base))) {
            // The range is inclusive, so the suffix is one of 10,001 values from 0 to 10000.
            val i = (0..10_000).random()
            "eMic${FileTools.dateStamp()}_$i".also {
                activity?.let { target -> target.runOnUiThread(ToastRunnable(R.string.random_name_msg, 1, target)) }
            }
        } else base
    }

    fun getNotePath(): String? {
        // A null or empty name gets a generated one and a toast, while a blank but non-empty name
        // such as " " passes through unchanged.
        val filename = when (val currentName: String? = noteName) {
            null -> {
                activity?.let { it.runOnUiThread(ToastRunnable(R.string.name_generated, 1, it)) }
                createSecureNoteName()
            }
            "" -> {
                activity?.let { it.runOnUiThread(ToastRunnable(R.string.name_generated, 1, it)) }
                createSecureNoteName()
            }
            else -> currentName
        }
        return NoteUtils.toNotePath(filename)
    }

    fun showRenameDialog() {
        activity?.let { target ->
            val currentName = noteName
            val showName = Setting.IS_SHOW_NAME_IN_DIALOG.getBoolean()
            val onOk = NoteNameAction(this, 0)
            val onCancel = CancelAction(2)
            val view: View = DialogSupport.inflateNameDialog(target)
            // The rename field is filled with the current noteName, which may be null.
            val text: AppCompatEditText = DialogSupport.nameField(view, currentName, showName)
            DialogSupport.setUpShowNameBox(view, target, showName, text, currentName, R.string.show_current_name, onCancel)
            val builder = alert.DialogBuilder(target)
            // icon and custom view are set directly on the builder's params
            val params = builder.params
            params.iconId = R.drawable.ic_rename
            builder.setTitle(R.string.title_rename_note)
            builder.setPositiveButton(R.string.rename, NameClickListener(onOk, text, 4))
            params.view = view
            DialogSupport.show(builder)
        }
    }

    fun postEvent(event: ViewEvent) {
        // The event is lost when hostActivity is null.
        hostActivity?.eventDispatcher?.post(event)
    }

    companion object {
        /** A controller with its repositories over one shared data source (for the app's wiring). */
        @JvmStatic
        fun create(): NoteController = NoteController().apply {
            val container = DataContainer()
            noteStore = NoteRepository(container)
            noteIndex = NoteRepository(container)
            noteSource = OpenNoteRepository(container)
            noteNameSource = SaveNoteRepository(container)
            renameRepository = RenameNoteRepository(container)
        }

        /**
         * These static wrappers let Java callers reach the instance methods and do nothing beyond
         * delegating.
         */
        @JvmStatic
        fun showError(controller: NoteController, failure: NoteError) = controller.showError(failure)

        @JvmStatic
        suspend fun ensureNotesFolder(controller: NoteController) = controller.ensureNotesFolder()
    }
}

/** Carries the note events to the activity's keypad controller (KeypadController.onResult). */
val EmicActivity.eventDispatcher: EventDispatcher
    get() = EventDispatcher { keyboardController?.onResult(it) }
