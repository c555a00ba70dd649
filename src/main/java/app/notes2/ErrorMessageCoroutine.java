/*
 * Turns a storage failure into a message the user sees, through the controller. The body reads the
 * controller's activity and the failure's error kind, picks a string resource from the error's
 * ordinal, and returns whatever showMessage returns. create copies the controller and failure into
 * a fresh instance for each launch, and invoke builds that instance and runs it at once with Unit.
 */
package app.notes2;

import com.valrelin.emic.R;
import com.valrelin.emic.EmicActivity;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import storage.NoteError;
import storage.NoteFailure;

public final class ErrorMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteFailure failure;
    public final NoteController controller;

    public ErrorMessageCoroutine(NoteController noteController, NoteFailure failure, Continuation continuation) {
        super(2, continuation);
        this.controller = noteController;
        this.failure = failure;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ErrorMessageCoroutine(this.controller, this.failure, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts expect the launcher to pass a CoroutineScope and a Continuation; the body
        // never uses the scope.
        return ((ErrorMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A resume that carries a failure is rethrown here, before any mapping.
        ResultKt.throwOnFailure(obj);
        NoteController noteController = this.controller;
        EmicActivity emicActivity = (EmicActivity) noteController.activity;
        NoteError error = this.failure.error;
        Intrinsics.checkNotNullParameter(error, "error");
        // Maps the failure kind to its message resource; -1 when there is no activity.
        int i = -1;
        if (emicActivity != null) {
            // Ordinals 0 and 1 share the read-failed text. Any ordinal above 6 throws, so a new
            // error kind needs its own branch here.
            switch (error.ordinal()) {
                case 0:
                case 1:
                    i = R.string.note_read_failed;
                    break;
                case 2:
                    i = R.string.note_load_failed;
                    break;
                case 3:
                    i = R.string.note_write_failed;
                    break;
                case 4:
                    i = R.string.note_delete_failed;
                    break;
                case 5:
                    i = R.string.note_not_writable;
                    break;
                case 6:
                    i = R.string.note_missing;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
        // When there is no activity, showMessage still receives the -1 value unchanged.
        return noteController.showMessage(i);
    }
}
