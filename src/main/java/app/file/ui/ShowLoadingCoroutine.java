/*
 * Coroutine block that sends StatusState.LOADING to the view model's eventChannel; renderState
 * answers by showing the loading text and clearing the list.
 */
package app.file.ui;

import continuation.Completion;
import function.BinaryFunction;
import kotlinx.coroutines.CoroutineScope;
import suspend.SuspendBlock;
import unit.UnitValue;
import util.CommonUtils;

public final class ShowLoadingCoroutine extends SuspendBlock implements BinaryFunction {
    public final NoteListViewModel viewModel;

    public ShowLoadingCoroutine(NoteListViewModel noteListViewModel, Completion completion) {
        super(2, completion);
        this.viewModel = noteListViewModel;
    }

    @Override
    public final Completion create(Object obj, Completion completion) {
        return new ShowLoadingCoroutine(this.viewModel, completion);
    }

    /**
     * Makes a copy bound to the given completion, runs its body directly and returns UnitValue.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShowLoadingCoroutine showLoadingCoroutine = (ShowLoadingCoroutine) create((CoroutineScope) obj, (Completion) obj2);
        UnitValue unitValue = UnitValue.VALUE;
        showLoadingCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CommonUtils.throwOnFailure(obj);
        this.viewModel.eventChannel.send(StatusState.LOADING);
        return UnitValue.VALUE;
    }
}
