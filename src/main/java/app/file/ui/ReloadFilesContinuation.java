/*
 * Holds the suspended state of loadNotesByPath: each resume stores the value in result, sets the
 * top bit of label and calls loadNotesByPath again with this object.
 */
package app.file.ui;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReloadFilesContinuation extends ContinuationImpl {
    public final NoteListViewModel viewModel;
    public Object result;
    public int label;

    public ReloadFilesContinuation(NoteListViewModel noteListViewModel, ContinuationImpl completion) {
        super(completion);
        this.viewModel = noteListViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadNotesByPath(null, this);
    }
}
