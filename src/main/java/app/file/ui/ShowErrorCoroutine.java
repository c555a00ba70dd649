/*
 * Coroutine block that sends a ToastState carrying its message resource to the NotesViewModel's
 * eventChannel; renderState shows that resource as a toast on the activity.
 */
package app.file.ui;

import app.notes.NotesViewModel;
import continuation.Completion;
import function.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;
import suspend.SuspendBlock;
import unit.UnitValue;
import util.CommonUtils;

public final class ShowErrorCoroutine extends SuspendBlock implements BinaryFunction {
    public final int messageRes;
    public final NotesViewModel viewModel;

    public ShowErrorCoroutine(NotesViewModel notesViewModel, int i, Completion completion) {
        super(2, completion);
        this.viewModel = notesViewModel;
        this.messageRes = i;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        return new ShowErrorCoroutine(this.viewModel, this.messageRes, completion);
    }

    /**
     * Makes a copy bound to the given completion, runs its body directly and returns UnitValue.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowErrorCoroutine showErrorCoroutine = (ShowErrorCoroutine) create((CoroutineScope) obj, (Completion) obj2);
        UnitValue unitValue = UnitValue.VALUE;
        showErrorCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        this.viewModel.eventChannel.send(new ToastState(this.messageRes));
        return UnitValue.VALUE;
    }
}
