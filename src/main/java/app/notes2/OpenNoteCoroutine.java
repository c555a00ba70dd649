/*
 * Shows the deleted toast when an activity is attached. It then generates a secure note name,
 * stores it in the controller's noteName, and posts a CreateNote event carrying it. create binds a
 * new instance to the same controller for each launch.
 */
package app.notes2;

import com.valrelin.emic.R;
import com.valrelin.emic.EmicActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util.ToastUtils;

public final class OpenNoteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteController controller;

    public OpenNoteCoroutine(NoteController noteController, Continuation continuation) {
        super(2, continuation);
        this.controller = noteController;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenNoteCoroutine(this.controller, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenNoteCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NoteController noteController = this.controller;
        EmicActivity emicActivity = (EmicActivity) noteController.activity;
        // With no activity the toast is skipped, but a fresh name is still generated and posted.
        if (emicActivity != null) {
            ToastUtils.show(emicActivity, R.string.deleted);
        }
        // noteName is assigned before the post, so the controller state and the event's name
        // agree.
        String strCreateSecureNoteName = noteController.createSecureNoteName();
        noteController.noteName = strCreateSecureNoteName;
        noteController.postEvent(new CreateNote(strCreateSecureNoteName));
        return Unit.INSTANCE;
    }
}
