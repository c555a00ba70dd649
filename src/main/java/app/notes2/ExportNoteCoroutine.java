/*
 * Reports a stored failure through the controller's static showError, then completes with Unit.
 * create copies the controller and the failure into a new instance for each launch; invoke creates
 * that instance and runs it immediately.
 */
package app.notes2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import storage.NoteFailure;

public final class ExportNoteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteFailure failure;
    public final NoteController controller;

    public ExportNoteCoroutine(NoteController noteController, NoteFailure failure, Continuation continuation) {
        super(2, continuation);
        this.controller = noteController;
        this.failure = failure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ExportNoteCoroutine(this.controller, this.failure, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ExportNoteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before any error is displayed.
        ResultKt.throwOnFailure(obj);
        NoteController.showError(this.controller, this.failure);
        return Unit.INSTANCE;
    }
}
