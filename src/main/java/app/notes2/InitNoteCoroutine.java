/*
 * Tells the user there is no last note. It then generates a secure note name, stores it as the
 * controller's noteName, and posts it in an IdleNote event. Because the assignment comes before
 * the post, the controller's noteName already matches the event when observers receive it.
 */
package app.notes2;

import com.valrelin.emic.R;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InitNoteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteController controller;

    public InitNoteCoroutine(NoteController noteController, Continuation continuation) {
        super(2, continuation);
        this.controller = noteController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitNoteCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((InitNoteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume is rethrown before the message is shown.
        ResultKt.throwOnFailure(obj);
        NoteController noteController = this.controller;
        noteController.showMessage(R.string.no_last_note);
        String strCreateSecureNoteName = noteController.createSecureNoteName();
        noteController.noteName = strCreateSecureNoteName;
        noteController.postEvent(new IdleNote(strCreateSecureNoteName));
        return Unit.INSTANCE;
    }
}
