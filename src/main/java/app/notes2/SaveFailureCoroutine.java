/*
 * Reports a failed save by posting a SavedResult event with success set to false. create builds a
 * fresh instance bound to the same controller for each launch, and invoke creates and runs it at
 * once.
 */
package app.notes2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteController controller;

    public SaveFailureCoroutine(NoteController noteController, Continuation continuation) {
        super(2, continuation);
        this.controller = noteController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveFailureCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFailureCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown instead of posting the event.
        ResultKt.throwOnFailure(obj);
        this.controller.postEvent(new SavedResult(false));
        return Unit.INSTANCE;
    }
}
