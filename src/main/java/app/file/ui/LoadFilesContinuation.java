/*
 * Holds the suspended state of NoteListViewModel.loadFiles: each resume stores the value in
 * result, sets the top bit of label and calls loadFiles again with this object, so loadFiles is
 * re-entered with its saved state.
 */
package app.file.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadFilesContinuation extends ContinuationImpl {
    public final NoteListViewModel viewModel;
    public Object result;
    public int label;

    public LoadFilesContinuation(NoteListViewModel noteListViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = noteListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return NoteListViewModel.loadFiles(this.viewModel, null, this);
    }
}
