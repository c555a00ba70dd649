/*
 * Runs DeleteNoteCoroutine for the controller as a coroutine state machine. invoke copies this
 * lambda for the caller's continuation through create and starts it. invokeSuspend then steps on
 * label, returning COROUTINE_SUSPENDED while the delete waits and Unit once it is done.
 */
package app.notes2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that deletes the current note (DeleteNoteCoroutine), launched by the delete
 * confirmation of the note menu.
 */
public final class NoteTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final NoteController controller;

    public NoteTaskCoroutine(NoteController noteController, Continuation continuation) {
        super(2, continuation);
        this.controller = noteController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NoteTaskCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NoteTaskCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.label = 1;
                // label is already 1, so when the delete suspends and is later resumed, case 1
                // only checks the result and does not delete a second time.
                if (new DeleteNoteCoroutine(this.controller).invoke(this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                // Only labels 0 and 1 exist; any other value is reported as a resume before
                // invoke.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
