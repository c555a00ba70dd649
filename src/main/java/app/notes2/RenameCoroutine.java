/*
 * Applies a rename. The captured name becomes the controller's noteName, and a RenameNote event
 * with the same name is posted. create copies the controller and name for each launch; invoke runs
 * the new instance straight away.
 */
package app.notes2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RenameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String name;
    public final NoteController controller;

    public RenameCoroutine(NoteController noteController, String str, Continuation continuation) {
        super(2, continuation);
        this.controller = noteController;
        this.name = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenameCoroutine(this.controller, this.name, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenameCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure delivered on resume is rethrown before any state changes.
        ResultKt.throwOnFailure(obj);
        String str = this.name;
        NoteController noteController = this.controller;
        noteController.noteName = str;
        noteController.postEvent(new RenameNote(str));
        return Unit.INSTANCE;
    }
}
