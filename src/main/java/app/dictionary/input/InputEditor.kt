/*
 * Edits the main text field for the keypad. insert replaces the selection or inserts at the
 * cursor, records where the text went in resultStart and places the cursor after it. setCursor
 * ignores positions outside the text. Most members quietly do nothing while editText or its text
 * is null.
 */
package app.dictionary.input

import android.app.Activity
import android.content.Context
import android.text.Editable
import androidx.appcompat.widget.AppCompatEditText
import app.dictionary.watcher.HistoryWatcher
import app.util.ToastUtils
import com.valrelin.emic.R

/**
 * The main text field as the keypad edits it: cursor, selection, insertion. The code also calls it
 * editor.InputEditor.
 */
class InputEditor {
    @JvmField var activity: Activity? = null
    @JvmField var editText: AppCompatEditText? = null
    @JvmField var historyWatcher: HistoryWatcher? = null

    /** Where the last insertion (a speech result) starts. */
    var resultStart: Int = 0

    val context: Context? get() = activity
    val editable: Editable? get() = editText?.text
    val text: String? get() = editText?.text?.toString()

    /** The selection start, -1 when there is none. */
    val selectionStart: Int get() = editText?.selectionStart ?: -1

    fun init() {
        editText?.requestFocus()
    }

    /** Replaces the selection (or inserts at the cursor; at the end when there is none) by s. */
    fun insert(s: String) {
        val edit = editText ?: return
        val editable = edit.text ?: return
        var start = edit.selectionStart
        var end = edit.selectionEnd
        // A negative bound means there is no cursor, so the text is appended at the end.
        if (start < 0 || end < 0) {
            start = editable.length
            end = start
        }
        // Using the minimum and maximum handles selections made backwards. For example, with "abc"
        // and selection 3..1, inserting "X" gives "aX", from is 1 and the cursor goes to 2.
        val from = minOf(start, end)
        editable.replace(from, maxOf(start, end), s)
        resultStart = from
        setCursor(from + s.length)
    }

    /** Leaves the cursor where the selection ends. */
    fun resetSelection() {
        val edit = editText ?: return
        // Collapses the selection to its end point.
        setCursor(edit.selectionEnd)
    }

    /** Whether there is text to work on; with none, says so. */
    fun isEditable(s: String?): Boolean {
        if (s.isNullOrEmpty()) {
            // The message is shown only when an activity is set. The result is false either way.
            context?.let { ToastUtils.showToast(it, R.string.keypad_no_text) }
            return false
        }
        return true
    }

    fun replaceRange(editable: Editable?, range: IntArray, s: String) {
        // range[0] and range[1] are the start and end. A null editable leaves the text as it is.
        editable?.replace(range[0], range[1], s)
    }

    /** Moves the cursor; a position outside the text is ignored. */
    fun setCursor(position: Int) {
        val edit = editText ?: return
        // The bound is inclusive, so the position just past the last character is accepted.
        if (position >= 0 && position <= edit.length()) {
            edit.setSelection(position)
        }
    }
}
