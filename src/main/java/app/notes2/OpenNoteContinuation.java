package app.notes2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of openNote across a suspension, including the name it works on.
 */
public final class OpenNoteContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final NoteController controller;

    public OpenNoteContinuation(NoteController noteController, ContinuationImpl continuation) {
        super(continuation);
        this.controller = noteController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumed call for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        // Re-enters openNote with this continuation. The argument passed is null, not the name
        // field.
        return this.controller.openNote(null, this);
    }
}
