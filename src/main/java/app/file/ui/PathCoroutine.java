/*
 * Opens one note file as a resumable coroutine body. On its first run it reads the file at path as
 * UTF-8 and builds a NoteEntry from the name without extension and the text. It then passes that
 * entry with path to processRequest. If that call suspends, the suspended marker is returned, and
 * a later resume re-enters invokeSuspend at label 1, which only checks the result for failure.
 */
package app.file.ui;

import java.io.File;

import data.NoteEntry;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.Charsets;

/**
 * Opens the note at path: reads its name and text, then hands them to the view model's
 * processRequest, which resumes this block when it is done.
 */
public final class PathCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteListViewModel viewModel;
    public final String path;
    /**
     * 0 before the read, 1 once processRequest has been called; any other value makes
     * invokeSuspend throw.
     */
    public int label;

    public PathCoroutine(NoteListViewModel viewModel, String path, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.path = path;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new PathCoroutine(viewModel, path, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PathCoroutine) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0: {
                ResultKt.throwOnFailure(result);
                File file = new File(path);
                NoteEntry entry = new NoteEntry(FilesKt.getNameWithoutExtension(file), FilesKt.readText(file, Charsets.UTF_8));
                // Set before the call so that a resume lands in case 1 rather than reading the
                // file again.
                label = 1;
                Object done = viewModel.processRequest(entry, path, this);
                if (done == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return done;
                }
                return Unit.INSTANCE;
            }
            case 1:
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
