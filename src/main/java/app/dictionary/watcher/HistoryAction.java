/*
 * Adapts a Kotlin no-argument function to Runnable so it can serve as HistoryWatcher's callback;
 * run invokes action and discards whatever it returns.
 */
package app.dictionary.watcher;

import app.dictionary.input.InputEditor;

import kotlin.jvm.functions.Function0;

/** The history watcher's callback: runs the keypad action after a change. */
public final class HistoryAction implements Runnable {
    public final InputEditor editor;
    public final int kind;
    public final Function0 action;

    public HistoryAction(InputEditor editor, int kind, Function0 action) {
        this.editor = editor;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        action.invoke();
    }
}
