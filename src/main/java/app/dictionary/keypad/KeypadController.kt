/*
 * Applies the on-screen editing panel's buttons to an InputEditor and reports note-file results in
 * the panel's header. onKeyClicked maps each button id to an in-place edit (delete, case change,
 * cursor moves by character or line, cut to clipboard) or to an intent that passes the editor text
 * to an email, calendar or share app. onResult takes dictionary/note results and updates the title
 * view, the options icon tint and the busy and iconColored flags, sometimes replacing the editor
 * content. Nothing in this class assigns the view fields, and every use goes through a null-safe
 * call, so a control that was never set is skipped.
 */
package app.dictionary.keypad

import dialogs.ComponentFactory
import toast.ToastUtils
import utils.copyToClipboard
import utils.findWordBounds
import utils.getSpanRange
import utils.sendEmail
import utils.substringByRange
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.text.Selection
import android.view.View
import android.view.animation.AnimationUtils
import app.audio.SoundController
import com.valrelin.emic.EmicActivity
import com.valrelin.emic.R
import com.valrelin.emic.ui.dictionary.model.DictionaryModel
import notes.ClosedResult
import notes.CreateResult
import notes.ErrorWithMessageResult
import notes.IdleResult
import notes.NewNameResult
import notes.OpenResult
import notes.RenameResult
import app.notes2.SavedResult
import notes.SuccessOpenInsResult
import notes.SuccessOpenResult
import results.DictionaryResult
import editor.InputEditor
import java.util.Calendar
import java.util.Locale

/**
 * Holds view references, mode flags and result state; every public method reads the current field
 * values at call time, so fields may be set in any order before use.
 */
@Suppress("TooManyFunctions", "SpreadOperator")
class KeypadController(
    @JvmField var activity: EmicActivity
) {

    /**
     * Backs the btnPanelToggleIcon alias; togglePanel swaps its background drawable.
     */
    @JvmField var toggleButton: AppCompatImageButton? = null
    /**
     * Backs the panelLayout alias, whose visibility togglePanel switches between VISIBLE and GONE.
     */
    @JvmField var keypadLayout: LinearLayoutCompat? = null

    /**
     * Stores the panel's shown state behind panelVisible, so true means the panel layout is
     * visible.
     */
    @JvmField var isKeyboardDouble = false

    // Panel controls
    var btnCapitalize: AppCompatImageButton? = null
    var btnUpperCase: AppCompatImageButton? = null
    var btnLowerCase: AppCompatImageButton? = null
    var btnClearText: AppCompatImageButton? = null

    var btnSelectAll: AppCompatImageButton? = null
    var btnBackspace: AppCompatImageButton? = null

    var btnCopyLeft: AppCompatImageButton? = null
    var btnCopyRight: AppCompatImageButton? = null
    var btnDeleteWord: AppCompatImageButton? = null

    var btnMail: AppCompatImageButton? = null
    var btnShare: AppCompatImageButton? = null
    var btnCalendar: AppCompatImageButton? = null
    var btnCursorLeft: AppCompatImageButton? = null
    var btnCursorRight: AppCompatImageButton? = null

    var btnLineUp: AppCompatImageButton? = null
    var btnLineDown: AppCompatImageButton? = null
    var btnNewLine: AppCompatImageButton? = null
    var btnPaste: AppCompatImageButton? = null

    var labelOne: AppCompatTextView? = null
    var labelTwo: AppCompatTextView? = null
    var labelThree: AppCompatTextView? = null
    var labelFour: AppCompatTextView? = null

    /**
     * Built eagerly with this controller, so it exists as soon as the controller is constructed.
     */
    val keyListener = KeypadListener(0, this)

    @JvmField var soundController: SoundController? = null
    var activityRef: EmicActivity? = null
    @JvmField var dictionary: Array<DictionaryModel>? = null

    /**
     * Read through the mode alias by formatWord; only "B" and "A" change a word, so the default
     * "1" returns words as given.
     */
    @JvmField var insertAction: String = "1"
    /**
     * Only read in formatWord's "A" branch, where true capitalizes the word's first character
     * after the leading space.
     */
    var appendSpace: Boolean = false

    @JvmField var titleView: AppCompatTextView? = null
    @JvmField var optionsButton: AppCompatImageButton? = null
    /**
     * Tint reapplied to the options icon by a ClosedResult; null means no tint is applied.
     */
    @JvmField var textColor: Int? = null
    /**
     * Set true whenever a result clears the icon's color filter; ClosedResult reapplies the tint
     * only while it is true and then resets it, so the tint is applied once per clear.
     */
    var iconColored: Boolean = false
    /**
     * Set true after a successful open or save and false on ClosedResult; this class only writes
     * it.
     */
    var busy: Boolean = false

    var btnSearch: AppCompatImageButton? = null
    @JvmField
    var inputEditor: InputEditor? = null
    @JvmField var insertButton: AppCompatButton? = null
    @JvmField var languageSpinner: AppCompatSpinner? = null

    var autoCapitalize: Boolean = true
    var lastInput: String = ""

    // The names EmicActivity knows these by (it sets them as fields).
    val btnPanelToggleIcon get() = toggleButton
    val panelLayout get() = keypadLayout
    /**
     * Write-through view of isKeyboardDouble; togglePanel flips this and derives the layout
     * visibility from the new value.
     */
    var panelVisible: Boolean
        get() = isKeyboardDouble
        set(value) {
            isKeyboardDouble = value
        }
    val dictionaryModels get() = dictionary
    val mode get() = insertAction
    val resultText get() = titleView
    val resultIcon get() = optionsButton
    val iconColor get() = textColor
    @JvmField var isSpinnerVisible = false
    @JvmField var keyButton1: AppCompatImageButton? = null
    @JvmField var keyButton2: AppCompatImageButton? = null
    @JvmField var keyButton3: AppCompatImageButton? = null
    @JvmField var keyButton4: AppCompatImageButton? = null
    @JvmField var keyButton5: AppCompatImageButton? = null
    @JvmField var keyButton6: AppCompatImageButton? = null
    @JvmField var keyButton7: AppCompatImageButton? = null
    @JvmField var keyButton8: AppCompatImageButton? = null
    @JvmField var keyButton9: AppCompatImageButton? = null
    @JvmField var keyButton10: AppCompatImageButton? = null
    @JvmField var keyButton11: AppCompatImageButton? = null
    @JvmField var keyButton12: AppCompatImageButton? = null
    @JvmField var keyButton13: AppCompatImageButton? = null
    @JvmField var keyButton14: AppCompatImageButton? = null
    @JvmField var keyButton15: AppCompatImageButton? = null
    @JvmField var keyButton16: AppCompatImageButton? = null
    @JvmField var keyButton17: AppCompatImageButton? = null
    @JvmField var keyButton18: AppCompatImageButton? = null
    @JvmField var keyButton19: AppCompatImageButton? = null
    @JvmField var keyText1: AppCompatTextView? = null
    @JvmField var keyText2: AppCompatTextView? = null
    @JvmField var keyText3: AppCompatTextView? = null
    @JvmField var keyText4: AppCompatTextView? = null

    /**
     * Same effect as togglePanel.
     */
    fun toggleKeyboard() = togglePanel()

    /**
     * Inserts through the editor; does nothing when no editor is attached.
     */
    fun insertText(text: String) {
        inputEditor?.insert(text)
    }

    /**
     * Button ids with no branch here fall through the when and do nothing.
     */
    @Suppress("exception")
    fun onKeyClicked(viewId: Int) {
        when (viewId) {
            R.id.btnP2New -> insertText("\n")

            R.id.btnP2CurrentSelection -> {
                inputEditor?.resetSelection()
            }

            // Forward delete: removes the single character after the cursor. For "abc" with the
            // cursor at 1, 'b' is removed; with the cursor at 3 (end of text) 3 > 2, so an error
            // toast is shown instead.
            R.id.btnP2Delete -> {
                inputEditor?.apply {
                    val position = selectionStart
                    if (position < 0) return@apply
                    val editable = editable ?: return@apply
                    if (position > editable.length - 1) {
                        context?.let {
                            ToastUtils.showToast(it, R.string.error_delete_letter)
                        }
                        return@apply
                    }
                    try {
                        editable.delete(position, position + 1)
                    } catch (e: Exception) {
                        @Suppress("logging")
                        val message = "Error exception: $e"
                    }
                }
            }

            // Removes the word that findWordBounds reports around the cursor; when the range is
            // empty nothing is deleted and the selection is reset instead.
            R.id.btnP2DeleteWord -> {
                inputEditor?.apply {
                    val editable = editable ?: return@apply
                    val text = editable.toString()
                    if (isEditable(text)) {
                        val range = findWordBounds(text, selectionStart)
                        replaceRange(editable, range, "")
                        if (range[0] == range[1]) {
                            resetSelection()
                        }
                    }
                }
            }

            // The ACTION_SEND intent carries the text as EXTRA_TEXT, while the mailto:
            // ACTION_SENDTO selector limits the choice of handling apps to email apps.
            R.id.btnP2Email -> {
                val message = inputEditor?.text
                if (message.isNullOrEmpty()) {
                    showMessage(R.string.keypad_no_text)
                } else {
                    val emailIntent = Intent(
                        Intent.ACTION_SENDTO,
                        Uri.parse("mailto:")
                    )
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        putExtra(Intent.EXTRA_TEXT, message)
                        selector = emailIntent
                    }
                    intent.sendEmail(activity)
                }
            }

            // Opens an event editor titled with the whole editor text, starting now and lasting
            // one hour; a launch failure is shown as a toast with the exception text appended.
            R.id.btnP2Calendar -> {
                val message = inputEditor?.text
                if (message.isNullOrEmpty()) {
                    showMessage(R.string.keypad_no_text)
                } else {
                    val startDate = Calendar.getInstance().timeInMillis
                    // HORE_IN_MILLIS is 3,600,000 ms, so the event ends one hour after the start.
                    val endDate = startDate + HORE_IN_MILLIS
                    val intent = Intent(Intent.ACTION_EDIT).apply {
                        type = "vnd.android.cursor.item/event"
                        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate)
                        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate)
                        putExtra(CalendarContract.Events.TITLE, message)
                    }
                    try {
                        activity.startActivity(intent)
                    } catch (e: Exception) {
                        ToastUtils.showToastMessage(
                            activity,
                            activity.resources.getString(R.string.keypad_error_calendar) + "\n($e)"
                        )
                    }
                }
            }

            // Sends the whole text as text/plain. If no app resolves the intent, a "no apps" toast
            // is shown and nothing is launched.
            R.id.btnP2Share -> {
                val message = inputEditor?.text
                if (message.isNullOrEmpty()) {
                    showMessage(R.string.keypad_no_text)
                } else {
                    val intent = Intent(Intent.ACTION_SEND).apply {
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, message)
                    }
                    if (intent.resolveActivity(activity.packageManager) != null) {
                        try {
                            activity.startActivity(intent)
                        } catch (e: Exception) {
                            ToastUtils.showToastMessage(
                                activity,
                                activity.resources.getString(R.string.keypad_error_share) + "\n($e)"
                            )
                        }
                    } else {
                        val noAppsFound = activity.resources.getString(R.string.no_apps_found)
                        ToastUtils.showToastMessage(activity, noAppsFound)
                    }
                }
            }

            // Title-cases the range chosen by getSpanRange: first character upper, the rest lower,
            // so "hELLO" becomes "Hello". An empty range makes substring(0, 1) throw, which is
            // caught, and the unchanged text is written back.
            R.id.btnP2CapitalizeWord -> {
                inputEditor?.apply {
                    val message = text
                    if (message.isNullOrEmpty()) {
                        context?.let {
                            ToastUtils.showToast(it, R.string.keypad_no_text)
                        }
                    } else {
                        val start = selectionStart
                        // Without an editText the end defaults to 0, and getSpanRange receives
                        // that value.
                        val end = editText?.selectionEnd ?: 0
                        if (start >= 0) {
                            val startEnd =
                                getSpanRange(start, end, message)
                            var selectedText =
                                message.substringByRange(startEnd)
                            try {
                                selectedText =
                                    selectedText.substring(0, 1).uppercase(Locale.getDefault()) +
                                        selectedText.substring(1).lowercase(Locale.getDefault())
                            } catch (e: Exception) {
                            }
                            replaceRange(editable, startEnd, selectedText)
                        }
                    }
                }
            }

            // Uppercases the getSpanRange range in the default locale and writes it back over that
            // same range.
            R.id.btnP2UpperCase -> {
                inputEditor?.apply {
                    val message = text
                    if (message.isNullOrEmpty()) {
                        context?.let {
                            ToastUtils.showToast(it, R.string.keypad_no_text)
                        }
                    } else {
                        val start = selectionStart
                        val end = editText?.selectionEnd ?: 0
                        if (start >= 0) {
                            val startEnd =
                                getSpanRange(start, end, message)
                            var selectedText =
                                message.substringByRange(startEnd)
                            try {
                                selectedText =
                                    selectedText.uppercase(Locale.getDefault())
                            } catch (e: Exception) {
                                @Suppress("logging")
                                val msg = "Error exception: $e"
                            }
                            replaceRange(editable, startEnd, selectedText)
                        }
                    }
                }
            }

            // With a collapsed cursor (position == end) the text to lowercase is the word
            // findWordBounds finds around the cursor; otherwise it is the explicit selection. The
            // result is written over the getSpanRange range.
            R.id.btnP2LowerCase -> {
                inputEditor?.apply {
                    val message = text
                    if (message.isNullOrEmpty()) {
                        context?.let {
                            ToastUtils.showToast(it, R.string.keypad_no_text)
                        }
                    } else {
                        val position = selectionStart
                        val end = editText?.selectionEnd ?: 0
                        if (position >= 0) {
                            val startEnd =
                                getSpanRange(position, end, message)
                            var selectedText =
                                message.substringByRange(
                                    if (position == end) {
                                        findWordBounds(message, position)
                                    } else {
                                        intArrayOf(position, end)
                                    }
                                )
                            try {
                                selectedText =
                                    selectedText.lowercase(Locale.getDefault())
                            } catch (e: Exception) {
                                @Suppress("logging")
                                val msg = "Error exception: $e"
                            }
                            replaceRange(editable, startEnd, selectedText)
                        }
                    }
                }
            }

            // With no cursor (negative start) the cursor is first placed at 0; the cursor then
            // moves one offset left, so from 0 the value passed to setCursor is -1.
            R.id.btnP2CursorLeft -> {
                inputEditor?.apply {
                    if (!isEditable(text)) return@apply
                    var cursor = selectionStart
                    if (cursor < 0) {
                        setCursor(0)
                        cursor = 0
                    }
                    val previous = cursor - 1
                    if (cursor >= 0) setCursor(previous)
                }
            }

            // Moves one offset right after the same no-cursor fallback to 0; this branch checks no
            // upper bound against the text length.
            R.id.btnP2CursorRight -> {
                inputEditor?.apply {
                    if (!isEditable(text)) return@apply
                    var cursor = selectionStart
                    if (cursor < 0) {
                        setCursor(0)
                        cursor = 0
                    }
                    cursor++
                    setCursor(cursor)
                }
            }

            // Moves the cursor to the same column of the previous line
            R.id.btnP2CursorLineUp -> {
                // Column is start minus the current line's start, and the target is the previous
                // line's start plus that column. For lines "ab\n" (0..3) and "hello" (3..8), a
                // cursor at 7 has column 4, so the target is 4, which the clamp below lowers to 2.
                inputEditor?.apply {
                    if (!isEditable(text)) return@apply
                    val edit = editText ?: return@apply
                    var start = Selection.getSelectionStart(edit.text)
                    if (start < 0) {
                        edit.setSelection(0)
                        edit.requestFocus()
                        start = 0
                    }
                    // The offset is read again after the fallback setSelection(0), so the line
                    // index comes from the adjusted cursor.
                    val current = Selection.getSelectionStart(edit.text)
                    val index = edit.layout.run {
                        if (current == -1) -1
                        else this.getLineForOffset(current)
                    }
                    var nextIndex = -1
                    if (index >= 0) {
                        var line = -1
                        var lineStart = -1
                        var lineEnd = -1
                        edit.layout?.let {
                            line = it.getLineStart(index)
                            if (index - 1 >= 0) {
                                lineStart = it.getLineStart(index - 1)
                                lineEnd = it.getLineEnd(index - 1)
                            }
                        }
                        // On the first line there is no previous line, so lineStart and lineEnd
                        // stay -1 and the clamp passes -2 to setCursor.
                        nextIndex = start - line + lineStart
                        // A shorter previous line clamps the target to lineEnd - 1, the last
                        // offset before that line's end; >= keeps it off lineEnd, the current
                        // line's start.
                        if (nextIndex >= lineEnd) {
                            nextIndex = lineEnd - 1
                        }
                    }
                    setCursor(nextIndex)
                }
            }

            // Moves the cursor to the same column of the next line
            R.id.btnP2CursorLineDown -> {
                // Mirror of line-up using line index + 1. For lines "hello\n" (0..6) and "ab"
                // (6..8), a cursor at 1 has column 1 and moves to 6 + 1 = 7.
                inputEditor?.apply {
                    if (!isEditable(text)) return@apply
                    val edit = editText ?: return@apply
                    var start = Selection.getSelectionStart(edit.text)
                    if (start < 0) {
                        edit.setSelection(0)
                        edit.requestFocus()
                        start = 0
                    }
                    val current = Selection.getSelectionStart(edit.text)
                    val index = edit.layout.run {
                        when (current) {
                            -1 -> -1
                            else -> this.getLineForOffset(current)
                        }
                    }
                    var nextIndex = -1
                    if (index >= 0) {
                        var startLine = -1
                        var lineStart = -1
                        var lineEnd = -1
                        edit.layout?.let {
                            startLine = it.getLineStart(index)
                            // On the last line no next line exists, so lineStart and lineEnd stay
                            // -1 and the target becomes -2 after the clamp.
                            if (index + 1 < it.lineCount) {
                                lineStart = it.getLineStart(index + 1)
                                lineEnd = it.getLineEnd(index + 1)
                            }
                        }
                        nextIndex = start - startLine + lineStart
                        // Clamps a column longer than the next line to lineEnd - 1, the last
                        // offset before that line's end.
                        if (nextIndex >= lineEnd) {
                            nextIndex = lineEnd - 1
                        }
                    }
                    setCursor(nextIndex)
                }
            }

            // Selects everything only when the editor's text passes isEditable.
            R.id.btnP2SelectAll -> {
                inputEditor?.apply {
                    if (!isEditable(text)) return@apply
                    editText?.selectAll()
                }
            }

            // Cuts the selected text into the clipboard
            R.id.btnP2CopyAll -> {
                // Copies the selection to the clipboard, then rebuilds the text without it and
                // puts the cursor where the selection began. For "hello world" with 0..6 selected,
                // "hello " is copied, the text becomes "world" and the cursor goes to 0. A
                // reversed or negative selection makes substring throw, which shows the copy error
                // toast.
                inputEditor?.apply {
                    val message = text
                    if (!isEditable(message)) return@apply
                    try {
                        val start = selectionStart
                        val end = editText?.selectionEnd ?: 0
                        val selectedText = message?.substring(start, end)
                        if (selectedText.isNullOrEmpty()) {
                            context?.let {
                                ToastUtils.showToast(it, R.string.keypad_no_text_selected)
                            }
                        } else {
                            context?.let {
                                copyToClipboard(it, selectedText)
                                val leftText = message?.substring(0, start)
                                val rightText = message?.substring(end)
                                val newText = leftText + rightText
                                // setText replaces the whole content rather than deleting the
                                // range in place.
                                editText?.setText(newText)
                                setCursor(start)
                            }
                        }
                    } catch (e: Exception) {
                        ToastUtils.showToast(context, R.string.keypad_error_copy)
                    }
                }
            }
        }
    }

    // Prefixes a recognized word according to the current mode
    fun formatWord(word: String): String = when (mode) {
        "B" -> ".\n" + capitalizeFirst(word)
        "A" -> " " + if (appendSpace) capitalizeFirst(word) else word
        else -> word
    }

    // Replaces the previously inserted result with a new line of text
    fun replaceLastResult(lastResult: String, line: String): Boolean? = inputEditor?.let { ed ->
        try {
            // Replaces lastResult.length characters starting at the editor's resultStart, then
            // places the cursor after the new line. With resultStart 10, lastResult "cat" and line
            // "dog house", offsets 10..13 are removed, the line is inserted and the cursor lands
            // at 19. Returns null without an editor and false if any edit throws.
            val end = ed.resultStart + lastResult.length
            ed.editText?.text?.replace(ed.resultStart, end, "")
            ed.editText?.text?.insert(ed.resultStart, line)
            ed.setCursor(ed.resultStart + line.length)
            true
        } catch (e: Exception) {
            @Suppress("logging")
            val message = "Error e: $e"
            false
        }
    }

    /**
     * A shown panel gets the toggle button's drawable background; a hidden panel clears that
     * background to null.
     */
    fun togglePanel() {
        panelVisible = !panelVisible
        if (panelVisible) {
            panelLayout?.visibility = View.VISIBLE
            btnPanelToggleIcon?.background =
                activity.applicationContext.getDrawable(R.drawable.capa)
        } else {
            panelLayout?.visibility = View.GONE
            btnPanelToggleIcon?.background = null
        }
    }

    /**
     * Shows a toast using a string resource id on the activity.
     */
    fun showMessage(msgId: Int) {
        ToastUtils.showToast(activity, msgId)
    }

    /**
     * Each result type updates the header and flags independently. Results that clear the icon
     * filter set iconColored so that a later ClosedResult restores the tint.
     */
    fun onResult(result: DictionaryResult) {
        when (result) {

            is IdleResult -> {
                // Shows the result's name and clears the icon tint without touching the editor or
                // busy.
                showResultText(result.name)
                resultIcon?.clearColorFilter()
                iconColored = true
            }

            // Ends the busy state and restores the icon tint once, only if a previous result had
            // cleared it.
            ClosedResult -> {
                busy = false
                if (iconColored) {
                    iconColor?.let { color ->
                        resultIcon?.setColorFilter(color)
                    }
                    iconColored = false
                }
            }

            // Shows a toast saying the file is already open.
            OpenResult -> showMessage(R.string.myFiles_file_is_opend)

            is ErrorWithMessageResult ->
                ComponentFactory.showDialog(activity, null, result.message, 1)

            is SuccessOpenResult -> {
                // Loads the opened note: the name goes to the header and to the presenter's
                // noteName, the content replaces the editor text, and the cursor moves to the end.
                // A failure while placing the cursor is caught and the loaded text stays.
                showResultText(result.name)
                activity.notesPresenter?.noteName = result.name
                inputEditor?.apply {
                    editText?.setText(result.content)
                    val len = editText?.text?.length
                    len?.let {
                        try {
                            editText?.setSelection(it)
                        } catch (e: Exception) {
                            @Suppress("logging")
                            val message = "Error e: $e"
                        }
                    }
                }
                resultIcon?.clearColorFilter()
                iconColored = true
                busy = true
            }

            is SuccessOpenInsResult -> {
                // Inserts the opened content at the cursor instead of replacing the editor text.
                insertText(result.content)
            }

            is SavedResult -> {
                // A successful save marks the controller busy, shows a toast and clears the icon
                // tint; a failed save shows an error dialog and leaves the flags unchanged.
                if (result.isSuccess) {
                    busy = true
                    showMessage(R.string.myFiles_file_is_created)
                    resultIcon?.clearColorFilter()
                    iconColored = true
                } else {
                    ComponentFactory.showDialog(activity, R.string.error_saving_file, null, 2)
                }
            }

            is CreateResult -> {
                // A new note shows its name, empties the editor and clears the icon tint.
                showResultText(result.name)
                inputEditor?.editText?.setText("")
                resultIcon?.clearColorFilter()
                iconColored = true
            }

            is RenameResult -> {
                // Only the header changes; the editor content is kept.
                showResultText(result.name)
            }

            is NewNameResult -> showResultText(result.name)
        }
    }

    /**
     * The new text is set first and then the hide/show animation from the resource is started on
     * the same view.
     */
    fun showResultText(text: String) {
        resultText?.text = text
        AnimationUtils.loadAnimation(
            activity,
            R.anim.alpha_emic_hide_show
        ).also { hyperspaceJumpAnimation ->
            resultText?.startAnimation(hyperspaceJumpAnimation)
        }
    }

    /**
     * Shared by every instance and callable without one.
     */
    companion object {
        /**
         * 60 × 60 × 1000 = 3,600,000 ms, one hour; the product fits in an Int before it is
         * converted to Long.
         */
        private const val HORE_IN_MILLIS = (60 * 60 * 1000).toLong()

        // Title-cases the first character using the default locale
        fun capitalizeFirst(word: String): String {
            // An empty word is returned as is, so word[0] below always exists.
            if (word.isEmpty()) return word
            val first = word[0]
            // Only a lowercase first character is changed. Other first characters, including
            // uppercase ones and digits, are kept as they are.
            val capped = if (first.isLowerCase()) {
                val firstChar = first.toString().uppercase(Locale.getDefault())
                when {
                    // When uppercasing expands the character, for example 'ß' to "SS", the first
                    // letter stays upper and the rest is lowered, giving "Ss"; for 'ŉ' the full
                    // uppercase form is kept.
                    firstChar.length > 1 -> if (first == 'ŉ') firstChar else firstChar[0] + firstChar.substring(1).lowercase(Locale.ROOT)
                    // If the default-locale uppercase equals the root-locale one, titlecaseChar is
                    // used so digraphs such as 'ǆ' become 'ǅ'. Otherwise a locale-specific form,
                    // such as Turkish 'i' to 'İ', is kept.
                    firstChar == first.toString().uppercase(Locale.ROOT) -> first.titlecaseChar().toString()
                    else -> firstChar
                }
            } else {
                first.toString()
            }
            // Only the first character changes; the rest of the word keeps its original case.
            return capped + word.substring(1)
        }
    }
}
