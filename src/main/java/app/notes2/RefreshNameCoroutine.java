/*
 * Replaces the controller's note name with a newly generated secure name and announces it in an
 * IdleNote event. It follows the same steps as InitNoteCoroutine but shows no message first.
 */
package app.notes2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteController controller;

    public RefreshNameCoroutine(NoteController noteController, Continuation continuation) {
        super(2, continuation);
        this.controller = noteController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshNameCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshNameCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before the name changes.
        ResultKt.throwOnFailure(obj);
        NoteController noteController = this.controller;
        // The name is stored in noteName before the post, so the event and the controller state
        // match.
        String strCreateSecureNoteName = noteController.createSecureNoteName();
        noteController.noteName = strCreateSecureNoteName;
        noteController.postEvent(new IdleNote(strCreateSecureNoteName));
        return Unit.INSTANCE;
    }
}
