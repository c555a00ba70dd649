package app.notes2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of ensureNotesFolder across a suspension. On resume it re-enters that method
 * with itself.
 */
public final class EnsureFolderContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NoteController controller;

    public EnsureFolderContinuation(NoteController noteController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = noteController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the resumed value for the state machine to read back.
        this.result = obj;
        // The sign bit marks this as a resumed call for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        return NoteController.ensureNotesFolder(this.controller, this);
    }
}
