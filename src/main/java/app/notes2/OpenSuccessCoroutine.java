/*
 * Applies a note file that opened successfully. The file's name becomes the controller's noteName,
 * and a SuccessOpenNote event carries that name and the file content to observers. create copies
 * the controller and file into a new instance for each launch; invoke runs it immediately with
 * Unit.
 */
package app.notes2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import storage.NoteFile;

public final class OpenSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteFile file;
    public final NoteController controller;

    public OpenSuccessCoroutine(NoteController noteController, NoteFile file, Continuation continuation) {
        super(2, continuation);
        this.controller = noteController;
        this.file = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new OpenSuccessCoroutine(this.controller, this.file, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenSuccessCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        NoteFile file = this.file;
        String str = file.name;
        NoteController noteController = this.controller;
        noteController.noteName = str;
        // SuccessOpenNote rejects null, so a file whose name or content is null makes this step
        // throw.
        noteController.postEvent(new SuccessOpenNote(str, file.content));
        return Unit.INSTANCE;
    }
}
