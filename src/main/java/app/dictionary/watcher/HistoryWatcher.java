/*
 * Keeps undo and redo for one edit field by listening to its text changes. beforeTextChanged saves
 * the text about to be replaced. onTextChanged stores that text with the start position and the
 * inserted text as one stack entry. undo and redo take an entry from the stack and write it back
 * through apply.
 */
package app.dictionary.watcher;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;

import app.dictionary.history.HistoryStack;

/**
 * Records every change of the text field into its HistoryStack (undo and redo), and runs the
 * callback after each change the user made.
 */
public final class HistoryWatcher implements TextWatcher {
    public final AppCompatEditText editText;
    public final Runnable callback;
    public final HistoryStack history = new HistoryStack();
    private CharSequence before;
    /**
     * True only while apply edits the text; all three listener methods check it, so an undo or
     * redo never adds an entry to the stack and never runs the callback.
     */
    private boolean restoring;

    public HistoryWatcher(AppCompatEditText editText, Runnable callback) {
        this.editText = editText;
        this.callback = callback;
        if (editText != null) {
            editText.addTextChangedListener(this);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (!restoring) {
            // Copied to a String now because s changes in place once the edit happens. In "cat",
            // typing "o" over the "a" gives start 1 and before "a".
            before = s.subSequence(start, start + count).toString();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int removed, int added) {
        if (!restoring) {
            history.add(new HistoryStack.Entry(start, before, s.subSequence(start, start + added).toString()));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (!restoring && callback != null) {
            callback.run();
        }
    }

    public boolean undo() {
        HistoryStack.Entry entry = history.undo();
        if (entry == null) {
            return false;
        }
        apply(entry.start, entry.after, entry.before);
        return true;
    }

    public boolean redo() {
        HistoryStack.Entry entry = history.redo();
        if (entry == null) {
            return false;
        }
        apply(entry.start, entry.before, entry.after);
        return true;
    }

    private void apply(int start, CharSequence removed, CharSequence inserted) {
        Editable text = editText.getText();
        if (text == null) {
            return;
        }
        // Set around the replace so this edit is neither recorded nor passed to the callback;
        // finally clears it even if replace throws.
        restoring = true;
        try {
            // Undoing the "cat" entry replaces the "o" at 1 to 2 with "a"; redo swaps the two
            // texts back.
            text.replace(start, start + removed.length(), inserted);
        } finally {
            restoring = false;
        }
        editText.setSelection(start + inserted.length());
    }
}
