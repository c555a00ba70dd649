/*
 * Continuation for a suspended NoteListViewModel.runSuspend call: when resumed, it stores the
 * result, flags its state and calls runSuspend again with itself.
 */
package app.filebrowser;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumeState extends ContinuationImpl {
    public Object result;
    public int state;
    public final NoteListViewModel viewModel;

    public CoroutineResumeState(NoteListViewModel viewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // set the sign bit of the state before resuming
        this.state |= 0x80000000;
        // This continuation is passed back, carrying the stored result and the flagged state.
        Object runSuspend = NoteListViewModel.runSuspend(viewModel, null, this);
        return runSuspend;
    }
}
